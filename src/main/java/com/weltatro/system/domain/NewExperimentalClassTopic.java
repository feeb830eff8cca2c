/*
 * Holds a topic row: title, sort, optional template id, and create and update times.
 */
package com.weltatro.system.domain;

import java.util.Date;

import lombok.Data;

/**
 * 板块主题对象 new_experimental_class_topic
 */
@Data
public class NewExperimentalClassTopic
{
    private Long id;
    private String title;
    private Integer sort;
    private Long blockTopicTemplateId;
    private Date createTime;
    private Date updateTime;
}
