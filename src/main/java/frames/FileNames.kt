/*
 * A file name with an extension given or changed.
 */
package frames

fun String.withExtension(extension: String): String = "$this.$extension"

fun String.replaceExtension(extension: String): String =
    substringAfterLast('/').let { name -> name.substringBeforeLast('.').withExtension(extension) }
