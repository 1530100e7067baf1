/*
 * Fills a row-scoped slot, such as a button's content, with an option's circular icon and its
 * title, in one of two layouts chosen by isHorizontal. The wide layout puts the icon beside a
 * title and optional description that take the leftover width. The compact layout stacks the icon
 * above the title. Both layouts cut their texts to a single line and use the title as the icon's
 * accessibility label.
 */
package com.tordaren.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.cardDark
import theme.textPrimary
import theme.textSecondary

@Composable
internal fun RowScope.OptionButtonContent(option: OptionItem) {
    // isHorizontal alone picks the layout. The description appears only in the wide branch, even
    // when the option sets it.
    if (option.isHorizontal) {
        // Wide layout: icon beside the title and optional description
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 42dp circle is clipped before its background so the dark fill is round, and the
            // 22dp icon sits centered inside it.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(CircleShape)
                    .background(cardDark),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = option.icon,
                    contentDescription = option.title,
                    modifier = Modifier.size(22.dp),
                    tint = Color.White,
                )
            }
            // weight(1f) comes from the inner Row's scope. It gives the texts all the width left
            // after the icon and the 14dp gap, so a long title is cut at one line instead of
            // widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = option.title,
                    color = textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                // With no description, the title sits alone and the row is centered vertically on
                // the icon.
                if (option.description != null) {
                    Text(
                        text = option.description,
                        color = textSecondary,
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
            }
        }
    } else {
        // Compact layout: icon above the title
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The compact layout uses a slightly larger circle and icon, 44dp and 23dp, with a
            // 10dp gap above the title.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(cardDark),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = option.icon,
                    contentDescription = option.title,
                    modifier = Modifier.size(23.dp),
                    tint = Color.White,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // SemiBold at 14sp, compared with Bold at 15sp in the wide layout.
            Text(
                text = option.title,
                color = textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }
    }
}
