/*
 * Boots the full application and seeds one template, one status-0 group for grades 1 and 2, and
 * user u1001 with grade 1. It then adds two topics through the service and links each one to the
 * group with a single content row. Finally it prints the info reply for group 1 and the info1
 * reply for u1001, using AjaxResult's generated toString.
 */
package com.weltatro;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.weltatro.system.domain.NewExperimentalClassTopic;
import com.weltatro.system.service.INewExperimentalClassTopicService;

/**
 * 示例：经服务新增主题，打印 info 与 info1
 */
public class Example
{
    public static void main(String[] args)
    {
        // Try-with-resources closes the Spring context when the demo ends, even if a step throws.
        try (ConfigurableApplicationContext context = SpringApplication.run(WeltatroApplication.class, args))
        {
            JdbcTemplate jdbcTemplate = context.getBean(JdbcTemplate.class);
            INewExperimentalClassTopicService newExperimentalClassTopicService = context.getBean(INewExperimentalClassTopicService.class);
            jdbcTemplate.update("insert into app_block_topic_template (id, name) values (?, ?)", 1L, "阅读模板");
            jdbcTemplate.update("insert into new_experimental_class_group (id, status, level_grade_str) values (?, ?, ?)", 1L, 0, "1,2");
            jdbcTemplate.update("insert into app_user (uid, grade) values (?, ?)", "u1001", 1);
            for (String title : new String[] { "晨读", "写作" })
            {
                NewExperimentalClassTopic newExperimentalClassTopic = new NewExperimentalClassTopic();
                newExperimentalClassTopic.setTitle(title);
                newExperimentalClassTopic.setBlockTopicTemplateId(1L);
                // This insert must run before the link and content rows, since only it fills the
                // generated id they use.
                newExperimentalClassTopicService.insertNewExperimentalClassTopic(newExperimentalClassTopic);
                jdbcTemplate.update("insert into new_experimental_class_group_topic (experimental_class_group_id, experimental_class_topic_id) values (?, ?)",
                        1L, newExperimentalClassTopic.getId());
                // Status 0 and del 0 make each content row the kind the tests expect info to keep.
                jdbcTemplate.update("insert into new_experimental_class_topic_content (ecperimental_class_topic_id, content, status, del) values (?, ?, ?, ?)",
                        newExperimentalClassTopic.getId(), title + "的内容", 0, 0);
            }
            System.out.println(newExperimentalClassTopicService.info(1L));
            System.out.println(newExperimentalClassTopicService.info1("u1001"));
        }
    }
}
