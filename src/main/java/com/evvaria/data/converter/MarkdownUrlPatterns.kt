package com.evvaria.data.converter

import java.util.Locale

/**
 * Turns the bare web addresses in user-written text into markdown links, so they render as links.
 * Only addresses on an allowed domain (or one of its subdomains) are linked; every other address,
 * and any address already written as a markdown link, stays as it is.
 */
object MarkdownUrlPatterns {

    /**
     * An address starting with http://, https:// or www., up to the next whitespace or bracket.
     * Trailing punctuation that usually ends a sentence is not part of the address.
     */
    private val URL_PATTERN = Regex("""(?:https?://|www\.)[^\s<>()\[\]]+[^\s<>()\[\].,;:!?'"]""", RegexOption.IGNORE_CASE)

    /**
     * A markdown link, [text](target), or an autolink, <target>; addresses inside one are left
     * alone.
     */
    private val MARKDOWN_LINK_PATTERN = Regex("""\[[^\]]*]\([^)]*\)|<[^>\s]+>""")

    fun linkify(text: String, domainAllowlist: List<String>): String {
        if (text.isEmpty() || domainAllowlist.isEmpty()) return text
        val allowed = domainAllowlist.map { it.trim().lowercase(Locale.ROOT).removePrefix("www.") }
            .filter { it.isNotEmpty() }
        val linkedRanges = MARKDOWN_LINK_PATTERN.findAll(text).map { it.range }.toList()
        return URL_PATTERN.replace(text) { match ->
            val url = match.value
            val insideLink = linkedRanges.any { match.range.first >= it.first && match.range.last <= it.last }
            if (insideLink || !isAllowed(url, allowed)) {
                url
            } else {
                val target = if (url.startsWith("www.", ignoreCase = true)) "https://$url" else url
                "[$url]($target)"
            }
        }
    }

    private fun isAllowed(url: String, allowed: List<String>): Boolean {
        val host = url.substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringBefore(':')
            .lowercase(Locale.ROOT)
            .removePrefix("www.")
        return allowed.any { domain -> host == domain || host.endsWith(".$domain") }
    }
}
