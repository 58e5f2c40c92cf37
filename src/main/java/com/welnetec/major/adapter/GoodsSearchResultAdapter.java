package com.welnetec.major.adapter;

/**
 * Adapter of the goods search results. GoodsSearchActivity only declares a field of this type:
 * its searches open GoodsListActivity, which lists the results, so nothing is called on it.
 */
public class GoodsSearchResultAdapter {
}
