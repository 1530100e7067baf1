package com.tordaren.ui

// The tabs of the driver's home screen; some callers name HomeTab so.
typealias DriverTab = HomeTab
