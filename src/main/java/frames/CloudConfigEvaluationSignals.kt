package frames

/** What conditions in the HTTP manifest are evaluated against. */
class CloudConfigEvaluationSignals(
  val countryCode: String?,
  val tags: Set<String>,
  val customTimestampEpochMs: Long?,
  val languageTag: String,
  val installationId: String,
)

/** The primary language of a tag, lower case: "en-US", "EN_us" and "en" all give "en". */
fun normalizeLanguageTag(tag: String): String =
  tag.trim().replace('_', '-').substringBefore('-').lowercase()
