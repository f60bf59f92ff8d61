package uni.UNI14A7906

/**
 * A paging option back at its start: page 1 with more pages expected, the page size kept.
 */
fun resetPageOption(pageOption: PageOptionType): PageOptionType {
    return PageOptionType(page = 1, size = pageOption.size, more = true)
}
