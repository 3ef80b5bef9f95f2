// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapPoi): a named place tapped on the map (this map has none).
package com.baidu.mapapi.map;

public class MapPoi {
}
