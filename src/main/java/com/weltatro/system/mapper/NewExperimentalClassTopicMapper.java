/*
 * Runs the topic table's reads and writes: a single select, a filtered list, an insert that writes
 * the generated id back, a partial update, deletes by one id or many, and a batch select by ids.
 * The filter and update statements are built from MyBatis script tags that skip null fields.
 */
package com.weltatro.system.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

import com.weltatro.system.domain.NewExperimentalClassTopic;

/**
 * 板块主题Mapper接口
 */
public interface NewExperimentalClassTopicMapper
{
    @Select("select * from new_experimental_class_topic where id = #{id}")
    NewExperimentalClassTopic selectNewExperimentalClassTopicById(Long id);

    /**
     * Conditions are ANDed: title "t2" with sort 1 matches nothing in the test fixtures, since t2
     * has sort 2.
     */
    @Select("<script>select * from new_experimental_class_topic <where>"
            + "<if test='title != null'> and title = #{title}</if>"
            + "<if test='sort != null'> and sort = #{sort}</if>"
            + "<if test='blockTopicTemplateId != null'> and block_topic_template_id = #{blockTopicTemplateId}</if>"
            + "</where> order by id</script>")
    List<NewExperimentalClassTopic> selectNewExperimentalClassTopicList(NewExperimentalClassTopic newExperimentalClassTopic);

    @Insert("insert into new_experimental_class_topic (title, sort, block_topic_template_id, create_time, update_time)"
            + " values (#{title}, #{sort}, #{blockTopicTemplateId}, #{createTime}, #{updateTime})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insertNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic);

    /**
     * <set> strips the comma after the last written field; null fields are left out, so those
     * columns keep their stored values.
     */
    @Update("<script>update new_experimental_class_topic <set>"
            + "<if test='title != null'>title = #{title},</if>"
            + "<if test='sort != null'>sort = #{sort},</if>"
            + "<if test='blockTopicTemplateId != null'>block_topic_template_id = #{blockTopicTemplateId},</if>"
            + "<if test='createTime != null'>create_time = #{createTime},</if>"
            + "<if test='updateTime != null'>update_time = #{updateTime},</if>"
            + "</set> where id = #{id}</script>")
    int updateNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic);

    @Delete("delete from new_experimental_class_topic where id = #{id}")
    int deleteNewExperimentalClassTopicById(Long id);

    /**
     * MyBatis names a lone array parameter "array", which the foreach collection must match; the
     * result is the number of deleted rows.
     */
    @Delete("<script>delete from new_experimental_class_topic where id in"
            + "<foreach collection='array' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    int deleteNewExperimentalClassTopicByIds(Long[] ids);

    /**
     * A lone List parameter is named "list"; with no order by, rows come back in database order
     * rather than input order, and ids without a row are simply absent.
     */
    @Select("<script>select * from new_experimental_class_topic where id in"
            + "<foreach collection='list' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    List<NewExperimentalClassTopic> selectByIds(List<Long> ids);
}
