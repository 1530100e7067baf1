/*
 * Full-screen rating screen where the user picks 1 to 5 stars, may type a comment, and then either
 * submits or skips. Both paths report through the single onFinish callback. The star count and
 * comment live in remembered state local to this composable, so they are lost when it leaves
 * composition and nothing is reported until a button is pressed. Because submit needs at least one
 * star while skip always sends zero, a star value of 0 tells the caller the user skipped.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentColor
import theme.DialogBackground
import theme.RatingStarColor
import theme.TextSecondary

@Composable
fun TripFinishedDialog(driverName: String, onFinish: (Int, String?) -> Unit) {
    // 0 means no star has been chosen yet, which keeps the submit button disabled.
    var selectedStars by remember { mutableIntStateOf(0) }
    var feedback by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DialogBackground)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "¡Llegaste a tu destino!",
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "¿Cómo fue tu viaje con $driverName?",
            color = TextSecondary,
            fontSize = 16.sp
        )
        Spacer(Modifier.height(40.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // Tapping star n sets the rating to n, and every star up to n is drawn filled. Tapping
            // the third fills stars 1 to 3 and leaves 4 and 5 outlined. Tapping a lower star
            // lowers the rating, but nothing returns it to 0.
            for (star in 1..5) {
                Icon(
                    imageVector = if (star <= selectedStars) Icons.Filled.Star else Icons.Filled.StarBorder,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).clickable { selectedStars = star },
                    tint = if (star <= selectedStars) RatingStarColor else Color(0xFF52525B)
                )
            }
        }
        Spacer(Modifier.height(40.dp))
        OutlinedTextField(
            value = feedback,
            onValueChange = { feedback = it },
            modifier = Modifier.fillMaxWidth(),
            label = TripFinishedDialogSlots.commentLabel,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedContainerColor = Color(0xFF1C1C1E),
                unfocusedContainerColor = Color(0xFF1C1C1E),
                focusedBorderColor = AccentColor
            )
        )
        Spacer(Modifier.height(40.dp))
        Button(
            onClick = { onFinish(selectedStars, feedback.ifEmpty { null }) },
            modifier = Modifier.fillMaxWidth().height(55.dp),
            enabled = selectedStars > 0,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.DarkGray),
            content = TripFinishedDialogSlots.submitContent
        )
        // Skip ignores any stars or text already entered and always reports (0, null).
        TextButton(
            onClick = { onFinish(0, null) },
            modifier = Modifier.padding(top = 16.dp),
            content = TripFinishedDialogSlots.skipContent
        )
    }
}
