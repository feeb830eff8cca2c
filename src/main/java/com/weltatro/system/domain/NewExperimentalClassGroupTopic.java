/*
 * Links a group id to a topic id; nothing here checks that either row exists.
 */
package com.weltatro.system.domain;

import lombok.Data;

/**
 * 分组与板块主题关联对象 new_experimental_class_group_topic
 */
@Data
public class NewExperimentalClassGroupTopic
{
    private Long id;
    private Long experimentalClassGroupId;
    private Long experimentalClassTopicId;
}
