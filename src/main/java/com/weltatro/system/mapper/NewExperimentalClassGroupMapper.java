/*
 * Reads groups, either one by id or a list in id order.
 */
package com.weltatro.system.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import com.weltatro.system.domain.NewExperimentalClassGroup;

/**
 * 实验班分组Mapper接口
 */
public interface NewExperimentalClassGroupMapper
{
    @Select("select * from new_experimental_class_group where id = #{id}")
    NewExperimentalClassGroup selectNewExperimentalClassGroupById(Long id);

    /**
     * <where> adds WHERE and drops the leading "and" only when a condition is present, so a filter
     * with a null status returns every group.
     */
    @Select("<script>select * from new_experimental_class_group <where>"
            + "<if test='status != null'> and status = #{status}</if></where> order by id</script>")
    List<NewExperimentalClassGroup> selectNewExperimentalClassGroupList(NewExperimentalClassGroup newExperimentalClassGroup);
}
