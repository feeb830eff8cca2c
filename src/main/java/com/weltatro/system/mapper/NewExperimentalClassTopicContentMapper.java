/*
 * Reads content rows through a filter object.
 */
package com.weltatro.system.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.weltatro.system.domain.NewExperimentalClassTopicContent;

/**
 * 板块主题内容Mapper接口
 */
public interface NewExperimentalClassTopicContentMapper
{
    /**
     * Each non-null filter field adds an AND condition and a null one drops out, so topic id 1,
     * status 0 and del 0 over the test fixtures keep only the "live" row, while an all-null filter
     * returns every row.
     */
    @Select("<script>select * from new_experimental_class_topic_content <where>"
            + "<if test='ecperimentalClassTopicId != null'> and ecperimental_class_topic_id = #{ecperimentalClassTopicId}</if>"
            + "<if test='status != null'> and status = #{status}</if>"
            + "<if test='del != null'> and del = #{del}</if></where> order by id</script>")
    List<NewExperimentalClassTopicContent> selectNewExperimentalClassTopicContentList(NewExperimentalClassTopicContent newExperimentalClassTopicContent);
}
