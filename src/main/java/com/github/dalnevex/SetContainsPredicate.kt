package com.github.dalnevex

// Adapts a set into the membership predicate used by percent-condition parsing.
internal class SetContainsPredicate(
  private val tags: Set<String>,
) : (String) -> Boolean {
  /**
   * Exact, case-sensitive match; tags are not normalized before the lookup.
   */
  override fun invoke(tag: String): Boolean = tag in tags
}
