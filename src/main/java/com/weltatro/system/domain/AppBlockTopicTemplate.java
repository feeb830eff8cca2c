/*
 * Holds a topic template row: its id and name.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * 板块主题模板对象 app_block_topic_template
 */
@Data
public class AppBlockTopicTemplate
{
    private Long id;
    private String name;
}
