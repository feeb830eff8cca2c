/*
 * Lists one group's topic links ordered by each link's own id rather than by topic id; an unknown
 * group id gives an empty list.
 */
package com.weltatro.system.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.weltatro.system.domain.NewExperimentalClassGroupTopic;

/**
 * 分组与板块主题关联Mapper接口
 */
public interface NewExperimentalClassGroupTopicMapper
{
    @Select("select * from new_experimental_class_group_topic where experimental_class_group_id = #{experimentalClassGroupId} order by id")
    List<NewExperimentalClassGroupTopic> list(Long experimentalClassGroupId);
}
