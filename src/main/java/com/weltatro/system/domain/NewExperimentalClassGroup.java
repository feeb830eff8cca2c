/*
 * Holds a group row plus a topic list that is not a column, so mapper queries leave it null.
 */
package com.weltatro.system.domain;

import java.util.List;

import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;

import lombok.Data;

/**
 * 实验班分组对象 new_experimental_class_group
 */
@Data
public class NewExperimentalClassGroup
{
    private Long id;
    private Integer status;
    /**
     * Comma-separated grades, as in the test fixtures' "1,2".
     */
    private String levelGradeStr;
    private List<NewExperimentalClassTopicVo> newExperimentalClassTopicList;
}
