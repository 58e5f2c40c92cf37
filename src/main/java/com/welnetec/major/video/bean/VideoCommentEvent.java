/*
 * Holds the comment total that CommentFragment posts after each loaded comment page.
 */
package com.welnetec.major.video.bean;

public class VideoCommentEvent {

    private int commentNums;

    public int getCommentNums() {
        return commentNums;
    }

    public void setCommentNums(int commentNums) {
        this.commentNums = commentNums;
    }
}
