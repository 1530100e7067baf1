package com.tordaren.ui.components

/** The drawer rows of DrawerContent are DrawerEntry items. */
typealias DrawerMenuItem = DrawerEntry
