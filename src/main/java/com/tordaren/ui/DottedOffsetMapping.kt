package com.tordaren.ui

// The offset mapping of ThousandsSeparatorFormatter (undotted length) is the one SteppedIndexMapper holds.
typealias DottedOffsetMapping = SteppedIndexMapper
