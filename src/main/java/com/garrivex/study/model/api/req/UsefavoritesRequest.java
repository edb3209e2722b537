/*
 * Lists the user's collected or liked items by filter, paging with p: null for the first page,
 * then the last item's id.
 */
package com.garrivex.study.model.api.req;

//收藏、喜欢列表
public class UsefavoritesRequest extends SimpleUidRequest {
    private String filter;/*	string	material收藏，question喜欢，challenge挑战，*/
    private String p;/*	string	空表示第一页，最后一条资源id	*/

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }


}
