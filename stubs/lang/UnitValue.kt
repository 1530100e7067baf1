// Stand-in name: lang.UnitValue is kotlin.Unit (made-up name); UnitValue.INSTANCE is the real Unit.
package lang

object UnitValue {
    // A plain property (getINSTANCE()), so it does not clash with the object's own static INSTANCE field.
    val INSTANCE: Unit = Unit
}
