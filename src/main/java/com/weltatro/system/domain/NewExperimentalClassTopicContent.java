/*
 * Holds one content row of a topic; status and del are fields the content query can filter on.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * 板块主题内容对象 new_experimental_class_topic_content
 */
@Data
public class NewExperimentalClassTopicContent
{
    private Long id;
    private Long ecperimentalClassTopicId;
    private String content;
    private Integer status;
    private Integer del;
}
