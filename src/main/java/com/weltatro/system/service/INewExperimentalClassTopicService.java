/*
 * Declares topic reads and writes plus two lookups that return AjaxResult, one by group id and one
 * by user uid; the tests fix what each should return.
 */
package com.weltatro.system.service;

import java.util.List;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.NewExperimentalClassTopic;

/**
 * 板块主题Service接口
 */
public interface INewExperimentalClassTopicService
{
    NewExperimentalClassTopic selectNewExperimentalClassTopicById(Long id);

    List<NewExperimentalClassTopic> selectNewExperimentalClassTopicList(NewExperimentalClassTopic newExperimentalClassTopic);

    int insertNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic);

    int updateNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic);

    int deleteNewExperimentalClassTopicByIds(Long[] ids);

    int deleteNewExperimentalClassTopicById(Long id);

    /**
     * Tests expect the data to be the group, with its topic views filled in link order.
     */
    AjaxResult info(Long experimentalClassGroupId);

    /**
     * Tests expect the data to be a list of topic views chosen by the user's grade.
     */
    AjaxResult info1(String uid);
}
