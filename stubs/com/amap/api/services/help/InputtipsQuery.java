// Stand-in for AMap search SDK's InputtipsQuery (not served): the typed text of an input-suggestion request.
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    /**
     * Suggestions are always placed in the known area, so the limit changes nothing.
     */
    public void setCityLimit(boolean cityLimit) {
    }
}
