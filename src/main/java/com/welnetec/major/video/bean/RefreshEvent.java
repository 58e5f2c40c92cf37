/*
 * Carries no data; posting it makes CommentFragment reload comments from page 1.
 */
package com.welnetec.major.video.bean;

public class RefreshEvent {
}
