/*
 * Checks the topic service against a database seeded before each test; @Transactional rolls each
 * test's changes back, so the fixed ids never clash. The plain CRUD tests cover filters, insert
 * and update time stamping, and deletes. The info test pins down link order, dropping of missing
 * topics, template lookup and content filtering, and the info1 test covers grade matching across
 * groups and the results for unknown or gradeless users.
 */
package com.weltatro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import com.weltatro.system.domain.NewExperimentalClassGroup;
import com.weltatro.system.domain.NewExperimentalClassTopic;
import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;
import com.weltatro.system.service.INewExperimentalClassTopicService;

/**
 * 板块主题Service测试
 */
@SpringBootTest
@Transactional
class NewExperimentalClassTopicServiceTest
{
    @Autowired
    private INewExperimentalClassTopicService newExperimentalClassTopicService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * 分组1链接主题2、不存在的主题9、主题1
     */
    @BeforeEach
    void putInTopicsGroupsContentsAndUser()
    {
        jdbcTemplate.update("insert into app_block_topic_template (id, name) values (?, ?)", 1L, "template");
        // Topic 1 is the only one with a template; topics 2 and 3 have none, which gives the info
        // test its null-template case.
        jdbcTemplate.update("insert into new_experimental_class_topic (id, title, sort, block_topic_template_id) values (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
                1L, "t1", 1, 1L, 2L, "t2", 2, null, 3L, "t3", 3, null);
        // Groups 2 to 5 each link only topic 3: group 2 has status 1, group 3's grades lack 1,
        // group 4 holds only "0", and group 5's "10,11" contains the digit 1 but not grade 1.
        jdbcTemplate.update("insert into new_experimental_class_group (id, status, level_grade_str) values (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                1L, 0, "1,2", 2L, 1, "1,2", 3L, 0, "2,3", 4L, 0, "0", 5L, 0, "10,11");
        jdbcTemplate.update("insert into new_experimental_class_group_topic (experimental_class_group_id, experimental_class_topic_id) values (?, ?), (?, ?), (?, ?), (?, ?), (?, ?), (?, ?), (?, ?)",
                1L, 2L, 1L, 9L, 1L, 1L, 2L, 3L, 3L, 3L, 4L, 3L, 5L, 3L);
        // The three contents of topic 1 differ in one flag each, so only "live" has both status 0
        // and del 0.
        jdbcTemplate.update("insert into new_experimental_class_topic_content (ecperimental_class_topic_id, content, status, del) values (?, ?, ?, ?), (?, ?, ?, ?), (?, ?, ?, ?)",
                1L, "live", 0, 0, 1L, "off", 1, 0, 1L, "deleted", 0, 1);
        // u1002 has a null grade, covering a user without a grade.
        jdbcTemplate.update("insert into app_user (uid, grade) values (?, ?), (?, ?)", "u1001", 1, "u1002", null);
    }

    private List<Long> listIds(NewExperimentalClassTopic filter)
    {
        // Ids come back in id order because the list query sorts by id.
        return newExperimentalClassTopicService.selectNewExperimentalClassTopicList(filter).stream().map(NewExperimentalClassTopic::getId).toList();
    }

    private List<Long> topicIds(Object newExperimentalClassTopicVos)
    {
        // AjaxResult's data is typed Object, so it is cast here; data of any other type fails with
        // ClassCastException.
        return ((List<?>) newExperimentalClassTopicVos).stream().map(topic -> ((NewExperimentalClassTopicVo) topic).getId()).toList();
    }

    @Test
    void readsTopicByIdAndListNarrowedByEachSetField()
    {
        assertEquals("t1", newExperimentalClassTopicService.selectNewExperimentalClassTopicById(1L).getTitle());
        NewExperimentalClassTopic filter = new NewExperimentalClassTopic();
        filter.setTitle("t2");
        filter.setSort(1);
        // Title and sort are ANDed, and t2 has sort 2, so no row matches.
        assertEquals(List.of(), listIds(filter));
        filter.setTitle(null);
        // With the title cleared, sort 1 alone picks topic 1.
        assertEquals(List.of(1L), listIds(filter));
        filter.setBlockTopicTemplateId(2L);
        // Topic 1 has template 1, so adding template 2 excludes it.
        assertEquals(List.of(), listIds(filter));
    }

    @Test
    void addStampsCreateTimeAndGivesBackGeneratedId()
    {
        NewExperimentalClassTopic newExperimentalClassTopic = new NewExperimentalClassTopic();
        newExperimentalClassTopic.setTitle("t4");
        // The create time is set to the epoch, yet the check below expects a stored time within 60
        // seconds of now, so the service must replace it.
        newExperimentalClassTopic.setCreateTime(new Date(0));
        assertEquals(1, newExperimentalClassTopicService.insertNewExperimentalClassTopic(newExperimentalClassTopic));
        // getId works here because the insert fills in the generated key.
        NewExperimentalClassTopic stored = newExperimentalClassTopicService.selectNewExperimentalClassTopicById(newExperimentalClassTopic.getId());
        assertEquals("t4", stored.getTitle());
        assertTrue(System.currentTimeMillis() - stored.getCreateTime().getTime() < 60000);
    }

    @Test
    void editWritesOnlySetFieldsAndStampsUpdateTime()
    {
        NewExperimentalClassTopic edit = new NewExperimentalClassTopic();
        edit.setId(1L);
        edit.setTitle("t4");
        assertEquals(1, newExperimentalClassTopicService.updateNewExperimentalClassTopic(edit));
        NewExperimentalClassTopic stored = newExperimentalClassTopicService.selectNewExperimentalClassTopicById(1L);
        assertEquals("t4", stored.getTitle());
        // Sort was not set on the edit and stays 1, showing that null fields are skipped.
        assertEquals(1, stored.getSort());
        // Topic 1 was seeded without an update time, so a non-null value means the edit stamped
        // it.
        assertNotNull(stored.getUpdateTime());
    }

    @Test
    void deletesOneTopicAndSeveralTopics()
    {
        // The count of 2 shows that both rows were removed in one statement.
        assertEquals(2, newExperimentalClassTopicService.deleteNewExperimentalClassTopicByIds(new Long[] { 1L, 2L }));
        assertEquals(List.of(3L), listIds(new NewExperimentalClassTopic()));
        assertEquals(1, newExperimentalClassTopicService.deleteNewExperimentalClassTopicById(3L));
        assertEquals(List.of(), listIds(new NewExperimentalClassTopic()));
    }

    @Test
    void infoGivesGroupTopicsInLinkOrderWithTemplateAndLiveContents()
    {
        NewExperimentalClassGroup newExperimentalClassGroup = (NewExperimentalClassGroup) newExperimentalClassTopicService.info(1L).getData();
        List<NewExperimentalClassTopicVo> topics = newExperimentalClassGroup.getNewExperimentalClassTopicList();
        // The links are 2, 9, 1: the missing topic 9 is dropped, and the order follows the links,
        // not the topic ids.
        assertEquals(List.of(2L, 1L), topicIds(topics));
        assertNull(topics.get(0).getBlockTopicTemplate());
        assertEquals("template", topics.get(1).getBlockTopicTemplate().getName());
        // "off" fails the status filter and "deleted" fails the del filter, leaving only "live".
        assertEquals("[live]", topics.get(1).getAppBlockTopicContentList().stream().map(content -> content.getContent()).toList().toString());
    }

    @Test
    void info1GivesTopicsOfStatusZeroGroupsHoldingTheUserGrade()
    {
        // Grade 1 appears as a whole entry only in group 1 among the status-0 groups; group 2 is
        // excluded by status 1 and group 5's "10,11" does not count.
        assertEquals(List.of(2L, 1L), topicIds(newExperimentalClassTopicService.info1("u1001").getData()));
        // Topic 3 is expected exactly once, although groups 3, 4 and 5 each link it.
        assertEquals(List.of(3L), topicIds(newExperimentalClassTopicService.info1("unknown").getData()));
        assertEquals(List.of(3L), topicIds(newExperimentalClassTopicService.info1("u1002").getData()));
    }
}
