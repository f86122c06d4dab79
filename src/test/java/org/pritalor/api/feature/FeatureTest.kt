/*
 * Checks how Feature.get finds registered features: features without an id of their own get
 * distinct ids, and a ViewFeature is found by the navigation menu item id it is given.
 */
package org.pritalor.api.feature

import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.module.Module
import org.koin.dsl.module

class FeatureTest {

    private object FirstFeature : Feature() {
        override val featureModule: Module = module { }
    }

    private object SecondFeature : Feature() {
        override val featureModule: Module = module { }
    }

    /**
     * The value passed here is the same key that Feature.get is asked for in the test below.
     */
    private object MenuFeature : ViewFeature(navigationMenuItemId = 0x7f0a0001) {
        override val featureModule: Module = module { }
    }

    @Test
    fun featuresWithoutAnIdKeepTheirOwnEntries() {
        assertNotEquals(FirstFeature.id, SecondFeature.id)
        assertSame(FirstFeature, Feature.get(FirstFeature.id))
        assertSame(SecondFeature, Feature.get(SecondFeature.id))
        assertSame(MenuFeature, Feature.get(0x7f0a0001))
    }
}
