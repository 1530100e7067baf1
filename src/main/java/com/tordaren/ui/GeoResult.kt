package com.tordaren.ui

/** A place found by the remote geo search (api/geo/search answers with SearchResult items). */
typealias GeoResult = SearchResult
