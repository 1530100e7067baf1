// Stand-in name: qb.a_2 is kotlin.enums.EnumEntries (R8 name). qb.b_2 (EnumEntriesList, not public) is reached through kotlin.enums.enumEntries(values).
package qb

typealias a_2<E> = kotlin.enums.EnumEntries<E>
