package unnamed

/** String helpers of the Kotlin standard library. */
object StringUtils {
    /** Splits at each of the delimiters. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
