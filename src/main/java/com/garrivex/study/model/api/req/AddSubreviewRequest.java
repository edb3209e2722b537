package com.garrivex.study.model.api.req;

//添加子评论
public class AddSubreviewRequest extends AddReviewRequest{
}
