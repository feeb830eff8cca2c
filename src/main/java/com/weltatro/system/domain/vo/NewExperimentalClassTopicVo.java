/*
 * Presents a topic with its template object instead of the template id, plus its content rows;
 * tests expect a null template when the topic has none.
 */
package com.weltatro.system.domain.vo;

import java.util.List;

import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.NewExperimentalClassTopicContent;

import lombok.Data;

/**
 * 板块主题视图对象：主题及其模板与内容
 */
@Data
public class NewExperimentalClassTopicVo
{
    private Long id;
    private Integer sort;
    private String title;
    private AppBlockTopicTemplate blockTopicTemplate;
    private List<NewExperimentalClassTopicContent> appBlockTopicContentList;
}
