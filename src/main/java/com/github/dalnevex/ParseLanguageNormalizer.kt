package com.github.dalnevex

import frames.normalizeLanguageTag

// Function reference to normalizeLanguageTag used when parsing language conditions.
internal object ParseLanguageNormalizer : (String) -> String {
  /**
   * Delegates directly; any validation or fallback lives in normalizeLanguageTag.
   */
  override fun invoke(tag: String): String = normalizeLanguageTag(tag)
}
