package ag

/**
 * Coroutine context element that carries the [callContext] it was created for.
 */
class m_2(val callContext: ei.f_2) : ei.f_2.b_2 {
    /**
     * Adding another m_2 to a context replaces the earlier one, since both share Key.
     */
    companion object Key : ei.f_2.c_2<m_2>

    override val key: ei.f_2.c_2<*>
        get() = Key
}
