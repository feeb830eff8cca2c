/*
 * Looks up one template by id; MyBatis returns null when no row matches, and columns map onto
 * fields by name.
 */
package com.weltatro.system.mapper;

import org.apache.ibatis.annotations.Select;

import com.weltatro.system.domain.AppBlockTopicTemplate;

/**
 * 板块主题模板Mapper接口
 */
public interface AppBlockTopicTemplateMapper
{
    @Select("select * from app_block_topic_template where id = #{id}")
    AppBlockTopicTemplate selectAppBlockTopicTemplateById(Long id);
}
