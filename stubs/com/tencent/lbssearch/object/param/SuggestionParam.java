// Stand-in for Tencent search SDK's SuggestionParam (not served): the typed text and region of a suggestion request.
package com.tencent.lbssearch.object.param;

public class SuggestionParam {

    private final String keyword;
    private final String region;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        return this;
    }

    public SuggestionParam pageSize(int pageSize) {
        // Ignored here, unlike the SDK.
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getRegion() {
        return region;
    }
}
