// Stand-in for the Baidu map search SDK (not served): a search answer kind the program ignores.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
