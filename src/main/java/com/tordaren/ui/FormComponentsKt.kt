/*
 * Provides reusable Compose form widgets that share a 55 dp height, rounded or pill shapes and
 * translucent white fills and borders, with accent colours read from the theme getters. Text entry
 * goes through TextInputField, and LabeledInputField only forwards to it. Buttons with selection
 * state switch between a chosen and an unchosen colour set. GenderSelector lays out two
 * GenderOptionButton entries and reports the fixed label of the tapped one, so the caller owns the
 * selection and passes it back in. ActionButton forwards to StatefulOptionButton, which picks its
 * style from enabled, selected and outlined, in that priority.
 */
@file:JvmName("FormComponentsKt")

package com.tordaren.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.getAccentColor
import theme.getBrandOrange
import theme.getCardDark
import theme.getSecondaryBackground
import theme.getTextSecondary
import theme.getTextTertiary
import theme.getDisabledSurface

/**
 * Passes all five arguments unchanged to TextInputField, so any change to TextInputField's look
 * applies here too.
 */
@Composable
fun LabeledInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    isPassword: Boolean = false,
) {
    TextInputField(
        value = value,
        onValueChange = onValueChange,
        label = label,
        icon = icon,
        isPassword = isPassword,
    )
}

/**
 * The field is stateless: it always shows the value argument, so the caller must store what
 * onValueChange delivers and pass it back, or typed characters never appear.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    isPassword: Boolean = false,
) {
    // Password mode only masks how the text is drawn; onValueChange still receives the real
    // characters.
    val transformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
    // The modifier clips to 16 dp corners and then draws a 1 dp border at alpha 0x1A (26/255,
    // about 10%) white. The field's own border is transparent when unfocused, so only that faint
    // outline shows then, and focus adds the brand orange border. The label acts as a placeholder,
    // so it shows only while value is empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(55.dp).clip(RoundedCornerShape(16.dp)).border(
            1.dp,
            Color(0x1AFFFFFF),
            RoundedCornerShape(16.dp)
        ),
        placeholder = {
            Text(
                label,
            )
        },
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
            )
        },
        singleLine = true,
        visualTransformation = transformation,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = Color(0x1AFFFFFF),
            unfocusedContainerColor = Color(0x0DFFFFFF),
            focusedBorderColor = getBrandOrange(),
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
        ),
    )
}

/**
 * A full-width choice button that the caller marks as selected or not. A selected button uses the
 * accent colour for its border and text over a 10% accent fill. An unselected one uses the dark
 * card fill, a faint white border and secondary text.
 */
@Composable
fun TextChoiceButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val containerColor = if (selected) {
        getAccentColor().copy(alpha = 0.1f)
    } else {
        getCardDark()
    }

    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(55.dp).border(
            width = 1.dp,
            color = if (selected) getAccentColor() else Color(0x1AFFFFFF),
            RoundedCornerShape(16.dp),
        ),
        shape = RoundedCornerShape(16.dp),
        color = containerColor,
    ) {
        Text(
            text = text,
            color = if (selected) getAccentColor() else getTextSecondary(),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The modifier has no default, so the caller must decide the width (GenderSelector passes a
 * weight). The 55 dp height and the border are appended after the caller's modifier.
 */
@Composable
fun GenderOptionButton(
    text: String,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The fill is brand orange at 15% when selected and white at alpha 0x0D (13/255, about 5%)
    // otherwise.
    val containerColor = if (selected) {
        getBrandOrange().copy(alpha = 0.15f)
    } else {
        Color(0x0DFFFFFF)
    }
    Surface(
        onClick = onClick,
        modifier = modifier.height(55.dp).border(
            width = 1.dp,
            color = if (selected) getBrandOrange() else Color(0x1AFFFFFF),
            RoundedCornerShape(16.dp),
        ),
        shape = RoundedCornerShape(16.dp),
        color = containerColor,
    ) {
        // The row holds the icon, an 8 dp gap and the label, all centred vertically.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(
                text,
                color = if (selected) getBrandOrange() else getTextSecondary(),
            )
        }
    }
}

/**
 * The selection is matched by exact, case-sensitive equality with "Hombre" or "Mujer", and a tap
 * reports that same literal string. Any other value, the empty string included, leaves neither
 * button selected.
 */
@Composable
fun GenderSelector(
    selectedGender: String,
    onGenderSelected: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            "Sexo:",
            modifier = Modifier.padding(bottom = 8.dp),
            color = getTextSecondary(),
            fontSize = 14.sp,
        )
        // The two buttons have equal weight and a 16 dp gap, so each gets half of the remaining
        // width. For example, a 360 dp row gives (360 − 16) / 2 = 172 dp per button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Modifier.weight is available here only because the call sits inside the RowScope of
            // this Row.
            GenderOptionButton(
                text = "Hombre",
                icon = d8.c8_2.a(),
                selected = selectedGender.equals("Hombre"),
                onClick = { onGenderSelected("Hombre") },
                modifier = Modifier.weight(1f),
            )
            GenderOptionButton(
                text = "Mujer",
                icon = d8.x6_2.a(),
                selected = selectedGender.equals("Mujer"),
                onClick = { onGenderSelected("Mujer") },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * The content lambda runs inside a Column with 24 dp padding, so callers get ColumnScope. The
 * modifier clips before it paints, which keeps the gradient fill inside the 24 dp corners.
 */
@Composable
fun GradientCard(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The fill fades from 15% white (0x26) at the top to 5% white at the bottom. The border fades
    // from 30% white (0x4D) to fully transparent, so the bottom edge shows no visible border.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0x26FFFFFF),
                        Color(0x0DFFFFFF),
                    ),
                ),
            )
            .border(
                1.dp,
                Brush.verticalGradient(
                    listOf(
                        Color(0x4DFFFFFF),
                        Color(0x00FFFFFF),
                    ),
                ),
                RoundedCornerShape(24.dp),
            ),
    ) {
        Column(Modifier.padding(24.dp)) {
            content()
        }
    }
}

/**
 * This button is never selected and always enabled, so it shows either the outlined style or the
 * default gradient style.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    outlined: Boolean = false
) {
    StatefulOptionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        outlined = outlined
    )
}

/**
 * A pill-shaped, full-width, 55 dp button. Its look and clickability depend on enabled, selected
 * and outlined, checked in that order, and it shrinks while pressed.
 */
@Composable
fun StatefulOptionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    outlined: Boolean = false,
) {
    // Disabled wins over selected. For example, enabled = false with selected = true gives
    // tertiary-coloured text.
    val contentColor = when {
        !enabled -> getTextTertiary()
        selected -> Color.White
        else -> Color.Black
    }

    // The source is remembered so it stays the same across recompositions. The clickable modifiers
    // and the press collector share it, so the shrink animation reacts to the same touches that
    // fire onClick.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Shrinks the button slightly while it is pressed
    val scale by animateFloatAsState(if (isPressed) 0.96f else 1f)

    // A disabled button gets no click handler
    val backgroundModifier = when {
        // With no clickable, this source never emits a press, so a disabled button keeps a scale
        // of 1.
        !enabled -> Modifier.background(getDisabledSurface())
        // The selected style has a transparent fill, a 2 dp brand orange circle-shaped border and
        // an orange ripple.
        selected -> Modifier
            .background(Color.Transparent)
            .border(2.dp, getBrandOrange(), CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(color = getBrandOrange()),
                onClick = { onClick() },
            )
        // The outlined style uses the secondary background fill with a black ripple and has no
        // border.
        outlined -> Modifier
            .background(getSecondaryBackground())
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(color = Color.Black),
                onClick = { onClick() },
            )
        else -> Modifier
            .background(Brush.horizontalGradient(listOf(Color.White, Color(0xFFE4E4E7))))
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(color = Color.Black),
                onClick = { onClick() },
            )
    }

    // The caller's modifier comes first, then the full width and 55 dp height. graphicsLayer
    // scales the drawing around its centre without changing the layout size. The clip comes before
    // backgroundModifier so that fills, borders and ripples are cut to the pill shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(55.dp)
            .graphicsLayer {
                // For example, a scale of 0.96 draws the 55 dp height at about 52.8 dp while the
                // layout still reserves 55 dp.
                scaleX = scale
                scaleY = scale
            }
            .clip(CircleShape)
            .then(backgroundModifier),
        contentAlignment = Alignment.Center,
    ) {
        // Soft blurred highlight behind the label of the default style
        if (!selected && enabled && !outlined) {
            // matchParentSize makes the highlight cover the button without affecting how the
            // button itself is measured.
            Box(
                Modifier
                    .matchParentSize()
                    .blur(16.dp)
                    .background(Color.White.copy(alpha = 0.14f)),
            )
        }
        // The label is always 16 sp bold with 1 sp letter spacing, and only its colour changes
        // with state.
        Text(
            text,
            color = contentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
    }
}

/** GenderOptionButton in the argument order of the decompiled caller (ActionRunnerFunction). */
fun GenderOptionButton(
    changed: Int,
    icon: ImageVector,
    text: String,
    composer: androidx.compose.runtime.Composer,
    onClick: Function0<*>,
    modifier: Modifier,
    selected: Boolean,
) = composeWith(composer) { GenderOptionButton(text, icon, selected, { onClick.invoke() }, modifier) }

/** GenderSelector with its composer passed by hand and a functions.Transformer callback, as ScreenActionLambda calls it. */
fun GenderSelector(
    selectedGender: String,
    onGenderSelected: functions.Transformer,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = composeWith(composer) { GenderSelector(selectedGender) { onGenderSelected.invoke(it) } }
