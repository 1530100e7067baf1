package com.tordaren.ui

/** Un resultado de la búsqueda de lugares (api/geo/search): el mismo SearchResult de ApiService.geoSearch. */
typealias PhotonFeature = SearchResult
