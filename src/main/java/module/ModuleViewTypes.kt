package module

/**
 * View types of module rows that sit in shared lists; each must differ from the types the other
 * modules of the same list use.
 */
object ModuleViewTypes {
    /** The personal home page's header. */
    const val PERSON_HOME_HEADER = 134
}
