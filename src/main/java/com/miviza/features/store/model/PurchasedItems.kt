package com.miviza.features.store.model

data class PurchasedItems(
    val items: List<PurchaseItem>
) {
    // Instances are told apart by creation time, not by their items
    private val id = System.currentTimeMillis()

    /**
     * Equal only to itself or to one created in the same millisecond.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PurchasedItems
        return id == other.id
    }

    override fun hashCode() = id.hashCode()
}
