/*
 * Emits one small piece of UI chosen by an integer slot: a Spanish text label, an icon, an alert
 * section, or a circular box holding an alert section. invoke receives the composer and the change
 * flags as untyped arguments and casts them. It lets the composer skip the group when it can, then
 * dispatches on slot to a single branch. Two vector icons, three vertical dots and a gear, are
 * built on first use and kept in static cache fields on MoreVertIcons and SettingsIcons, so every
 * instance shares them. Every path returns the same UnitValue.INSTANCE.
 */
package com.tordaren.ui

import box.BoxPolicies
import com.tordaren.ui.components.AlertSections
import kotlin.jvm.functions.Function2 as BiFunction
import graphics.ColorTokens
import graphics.GraphicsDefaults
import graphics.SolidFill
import icons.ArrowForwardIcons
import icons.ChevronIcons
import icons.CloseIcons
import icons.InfoIcons
import icons.MenuIcons
import icons.MoreVertIcons
import icons.PhoneIcons
import icons.SendChatIcons
import icons.SettingsIcons
import icons.ShareIcons
import icons.SupportIcons
import lang.UnitValue
import material.IconComposables
import material.TextComposables
import measure.Materializers
import modifiers.Alignments
import modifiers.BaseModifier
import node.NodeSetters
import runtime.SkippableComposer
import runtime.UiComposer
import runtime.Updaters
import shapes.RoundedShapes
import support.ButtonStyle
import support.ComposeHelpers
import app.theme.RawAppColors as AppColors
import vectors.VectorBuilder
import widgets.BackIcons
import widgets.Clipping
import widgets.SendIcons
import widgets.TextUnits
import runtime.*

class ScreenSectionLambda2(@JvmField val slot: Int) : BiFunction<Any?, Any?, Any?> {
  // Called with the composer and an Int change mask. The casts below throw a ClassCastException if
  // the first argument is not a UiComposer or the second is not an Int, null included.
  override fun invoke(composerValue: Any?, changedValue: Any?): Any {
    // Starting modifier from which slots 9, 18 and 21 derive their own modifiers.
    val baseModifier = BaseModifier.INSTANCE
    val result = UnitValue.INSTANCE
    val composer = composerValue as UiComposer
    val changed = changedValue as Int
    // Nothing changed since the last composition: skip this group.
    if ((changed and 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd()
      return result
    }
    // Slots 0 through 28 each have a branch. Any other value, negative ones included, falls to
    // else and shows the cancellation-failure text.
    when (slot) {
      0 -> TextComposables.text(
        "ALERTA DE PRIVACIDAD ROJA", null, AppColors.errorRed(), 0L, null, null, 0L, null, 0L, 0, false,
        0, 0, null, composer, 390, 0, 131066,
      )

      1 -> TextComposables.text(
        "Estás a punto de hacer una llamada directa. Hacer esto para solicitar pagos extra, acosar o compartir información personal está PROHIBIDO y resultará en la SUSPENSIÓN INMEDIATA de tu cuenta. ¿Aceptas los términos?",
        null, ColorTokens.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066,
      )

      2 -> TextComposables.text(
        "Chat de Viaje", null, ColorTokens.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer, 390, 0, 131066,
      )

      3 -> IconComposables.icon(BackIcons.back(), null, null, ColorTokens.textColor, composer, 3120, 4)

      4 -> IconComposables.icon(PhoneIcons.phone(), "Llamar", null, AppColors.brandOrange(), composer, 3120, 4)

      5 -> TextComposables.text(
        "Escribe a tu conductor...", null, AppColors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false,
        0, 0, null, composer, 390, 0, 131066,
      )

      6 -> IconComposables.icon(SendIcons.send(), null, null, AppColors.brandOrange(), composer, 3120, 4)

      7 -> IconComposables.icon(CloseIcons.close(), "Cerrar", null, AppColors.textSecondary(), composer, 3120, 4)

      8 -> TextComposables.text(
        "Comentario (opcional)", null, AppColors.textTertiary(), 0L, null, null, 0L, null, 0L, 0, false, 0,
        0, null, composer, 390, 0, 131066,
      )

      9 -> {
        // Slot 21 places the same alert section inside a circular box and passes 18 instead of 26.
        val modifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 26)
        AlertSections.ShowAlertSection(54, ColorTokens.iconTint, composer, modifier)
      }

      // Slots 10 to 12 pass no content description and 0L as the colour. The other icon slots each
      // pass an explicit tint.
      10 -> IconComposables.icon(InfoIcons.info(), null, null, 0L, composer, 48, 12)

      11 -> IconComposables.icon(ArrowForwardIcons.arrowForward(), null, null, 0L, composer, 48, 12)

      12 -> IconComposables.icon(ChevronIcons.chevron(), null, null, 0L, composer, 48, 12)

      // Only this text slot sets the fourth argument, a size of 18 sp; the other text slots pass
      // 0L there.
      13 -> TextComposables.text(
        "Mis documentos", null, AppColors.textPrimary(), TextUnits.sp(18), null, null, 0L, null, 0L, 0, false,
        0, 0, null, composer, 3462, 0, 131058,
      )

      14 -> IconComposables.icon(BackIcons.back(), "Volver", null, AppColors.textPrimary(), composer, 3120, 4)

      15 -> TextComposables.text(
        "Correo Electrónico", null, AppColors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false,
        0, 0, null, composer, 390, 0, 131066,
      )

      16 -> IconComposables.icon(SendChatIcons.sendChat(), null, null, AppColors.brandOrange(), composer, 3120, 4)

      17 -> TextComposables.text(
        "Placa", null, AppColors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
        390, 0, 131066,
      )

      18 -> {
        // The cache is a static field, so after the first build every instance reuses the same
        // icon for slot 18.
        var moreVertIcon = MoreVertIcons.cached
        // Build the icon on first use and cache it.
        if (moreVertIcon == null) {
          val builder = VectorBuilder("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
          val fill = SolidFill(ColorTokens.iconTint)
          // Draws three closed subpaths, each a circle of radius 2 centred on x = 12 at y = 6, 12
          // and 18. The first starts at (12, 8), curves to (14, 6), then reflects through (12, 4)
          // and (10, 6) back to the start. The next two repeat this pattern from (12, 10) and (12,
          // 16).
          val path = ComposeHelpers.startPath(12f, 8f)
          path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
          path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
          path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
          path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
          path.close()
          path.moveTo(12f, 10f)
          path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
          path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
          path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
          path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
          path.close()
          path.moveTo(12f, 16f)
          path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
          path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f)
          path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f)
          path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f)
          path.close()
          VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, 0, fill)
          moreVertIcon = builder.build()
          MoreVertIcons.cached = moreVertIcon
        }
        // A fixed ARGB literal rather than an AppColors call, so this tint does not depend on what
        // the theme functions return.
        val tint = GraphicsDefaults.color(0xFF71717AL)
        IconComposables.icon(
          moreVertIcon, "Opciones", androidx.compose.foundation.layout.c_2.n(baseModifier, 18), tint, composer,
          3504, 0,
        )
      }

      // Same close icon as slot 7, with a longer content description.
      19 -> IconComposables.icon(
        CloseIcons.close(), "Cerrar y volver a la lista", null, AppColors.textSecondary(), composer, 3120, 4,
      )

      20 -> IconComposables.icon(MenuIcons.menu(), "Menú", null, AppColors.textPrimary(), composer, 3120, 4)

      21 -> {
        // The base modifier is first passed with 32 to c_2.n and then clipped to
        // RoundedShapes.circle. That result goes with AppColors.brandSalmon() and
        // GraphicsDefaults.rectangle to a_2.b, so the clip comes earlier in the chain than that
        // call.
        val boxModifier = androidx.compose.foundation.a_2.b(
          Clipping.clip(androidx.compose.foundation.layout.c_2.n(baseModifier, 32), RoundedShapes.circle),
          AppColors.brandSalmon(), GraphicsDefaults.rectangle,
        )
        val alignment = Alignments.center
        // Two groups and a reusable node are opened here and closed together by endGroups below.
        // Adding or removing a start call without a matching end would leave the composer's group
        // nesting unbalanced.
        composer.startGroup(733328855)
        val measurePolicy = BoxPolicies.measurePolicy(alignment, false, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.keyHash
        val locals = composer.currentLocals()
        val factory = NodeSetters.factory
        val content = Materializers.materializerOf(boxModifier)
        composer.startReusableNode()
        // On first composition a new node is created from the factory; on recomposition the node
        // already at this position is reused.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updaters.set(measurePolicy, composer, NodeSetters.setMeasurePolicy)
        Updaters.set(locals, composer, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only for a new node or when the stored value differs from the
        // current hash. An unchanged hash therefore causes no update.
        if (composer.inserting || composer.storedValue() != keyHash) {
          ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // Runs the content materialized from the box modifier before the child below is emitted.
        ComposeHelpers.invokeContent(0, content, SkippableComposer(composer), composer, 2058660585)
        val alertModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 18)
        // This call sits between invokeContent and endGroups, so the alert section is emitted
        // inside the box node as its only child.
        AlertSections.ShowAlertSection(54, ColorTokens.iconTint, composer, alertModifier)
        ComposeHelpers.endGroups(composer, false, true, false, false)
      }

      // Slot 22 and the else branch pass the same style and arguments and differ only in their
      // text.
      22 -> TextComposables.text(
        "¿Por qué cancelas el viaje?", null, 0L, 0L, ButtonStyle.titleStyle, null, 0L, null, 0L,
        0, false, 0, 0, null, composer, 196614, 0, 131038,
      )

      // The only text slot that sets neither a colour nor a style.
      23 -> TextComposables.text(
        "Recargar Billetera", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer, 6, 0, 131070,
      )

      24 -> TextComposables.text(
        "Monto", null, AppColors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
        390, 0, 131066,
      )

      25 -> IconComposables.icon(SupportIcons.support(), "Soporte", null, AppColors.brandOrange(), composer, 3120, 4)

      26 -> {
        var settingsIcon = SettingsIcons.cached
        // Build the icon on first use and cache it.
        if (settingsIcon == null) {
          val builder = VectorBuilder("Filled.Settings", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
          val fill = SolidFill(ColorTokens.iconTint)
          // The outline starts and ends at (19.14, 12.94) and traces the toothed ring with
          // relative curves and lines. The second subpath, from (12, 15.6), is a circle of radius
          // 3.6 centred on (12, 12). For example, the first curve ends at (8.4, 12).
          val path = ComposeHelpers.startPath(19.14f, 12.94f)
          path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
          path.curveToRelative(0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
          path.lineToRelative(2.03f, -1.58f)
          path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
          path.lineToRelative(-1.92f, -3.32f)
          path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
          path.lineToRelative(-2.39f, 0.96f)
          path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
          path.lineTo(14.4f, 2.81f)
          path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
          path.horizontalLineToRelative(-3.84f)
          path.curveToRelative(-0.24f, 0f, -0.43f, 0.17f, -0.47f, 0.41f)
          path.lineTo(9.25f, 5.35f)
          path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
          path.lineTo(5.24f, 5.33f)
          path.curveToRelative(-0.22f, -0.08f, -0.47f, 0f, -0.59f, 0.22f)
          path.lineTo(2.74f, 8.87f)
          path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
          path.lineToRelative(2.03f, 1.58f)
          path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12f)
          path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f)
          path.lineToRelative(-2.03f, 1.58f)
          path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
          path.lineToRelative(1.92f, 3.32f)
          path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
          path.lineToRelative(2.39f, -0.96f)
          path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
          path.lineToRelative(0.36f, 2.54f)
          path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
          path.horizontalLineToRelative(3.84f)
          path.curveToRelative(0.24f, 0f, 0.44f, -0.17f, 0.47f, -0.41f)
          path.lineToRelative(0.36f, -2.54f)
          path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
          path.lineToRelative(2.39f, 0.96f)
          path.curveToRelative(0.22f, 0.08f, 0.47f, 0f, 0.59f, -0.22f)
          path.lineToRelative(1.92f, -3.32f)
          path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
          path.lineTo(19.14f, 12.94f)
          path.close()
          path.moveTo(12f, 15.6f)
          path.curveToRelative(-1.98f, 0f, -3.6f, -1.62f, -3.6f, -3.6f)
          path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f)
          path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f)
          path.reflectiveCurveTo(13.98f, 15.6f, 12f, 15.6f)
          path.close()
          VectorBuilder.addPath(builder, path.nodes as ArrayList<*>, 0, fill)
          settingsIcon = builder.build()
          SettingsIcons.cached = settingsIcon
        }
        // The cached gear was built with an iconTint fill, but this call passes
        // AppColors.textPrimary() as its tint.
        IconComposables.icon(settingsIcon, "Configuración", null, AppColors.textPrimary(), composer, 3120, 4)
      }

      27 -> IconComposables.icon(ShareIcons.share(), "Compartir", null, AppColors.oledBlack(), composer, 3120, 4)

      // Unlike slot 22, this also sets an explicit colour alongside ButtonStyle.titleStyle, with
      // different mask values.
      28 -> TextComposables.text(
        "SOS", null, AppColors.textPrimary(), 0L, ButtonStyle.titleStyle, null, 0L, null, 0L, 0, false, 0, 0,
        null, composer, 196998, 0, 131034,
      )

      else -> TextComposables.text(
        "No se pudo cancelar", null, 0L, 0L, ButtonStyle.titleStyle, null, 0L, null, 0L, 0, false, 0, 0,
        null, composer, 196614, 0, 131038,
      )
    }
    // Same value as the early skip return, so a caller cannot tell from the result whether the
    // body ran.
    return result
  }
}
