package com.miviza.features.userguide.model

/**
 * One page of the user guide: a title and its sections in order, built with the functions below
 * inside UserGuide.page. index is the page's 1-based number, set when the guide is built.
 */
class Page {

    var title: String = ""

    var index: Int = 0

    private val _sections = mutableListOf<Section>()

    val sections: List<Section>
        get() = _sections

    val hasLinks: Boolean
        get() = _sections.any { it is Link }

    /**
     * Points each link at the number of the page with its title (0 when there is none).
     */
    fun resolveLinks(userGuide: UserGuide) {
        _sections.filterIsInstance<Link>().forEach { link ->
            link.index = userGuide.getPage(link.title)
        }
    }

    fun title(text: () -> String) {
        title = text()
    }

    /**
     * A page without a title, such as the cover.
     */
    fun noTitle(init: () -> Unit) {
        title = ""
        init()
    }

    fun p(text: () -> String): Paragraph = add(Paragraph(text()))

    fun h1(text: () -> String): Header1 = add(Header1(text()))

    fun webLink(title: String, url: () -> String): WebLink = add(WebLink(title, url()))

    fun figure(init: Figure.() -> Unit): Figure = add(Figure().apply(init))

    /**
     * Centers the one section that init adds.
     */
    fun center(init: Page.() -> Unit): Center = add(Center(Page().apply(init).sections.single()))

    private fun <T : Section> add(section: T): T {
        _sections.add(section)
        return section
    }
}
