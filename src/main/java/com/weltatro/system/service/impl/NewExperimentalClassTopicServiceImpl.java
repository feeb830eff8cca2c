/*
 * Serves topic records: plain create, read, update and delete calls go straight to the topic
 * mapper, and the insert and update calls stamp a time first. Two read paths build view objects
 * from the group, link, topic, template and content mappers. info loads one group and attaches its
 * topics to it. info1 keeps the status-0 groups whose grade list holds the user's grade, then
 * gathers their topics into one flat list. Both paths fill a caller-owned list through
 * getNewExperimentalClassTopicList, which adds one view object for each link row whose topic is
 * found.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.NewExperimentalClassGroup;
import com.weltatro.system.domain.NewExperimentalClassGroupTopic;
import com.weltatro.system.domain.NewExperimentalClassTopic;
import com.weltatro.system.domain.NewExperimentalClassTopicContent;
import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.NewExperimentalClassGroupMapper;
import com.weltatro.system.mapper.NewExperimentalClassGroupTopicMapper;
import com.weltatro.system.mapper.NewExperimentalClassTopicContentMapper;
import com.weltatro.system.mapper.NewExperimentalClassTopicMapper;
import com.weltatro.system.service.INewExperimentalClassTopicService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 板块主题Service业务层处理
 */
@Service
public class NewExperimentalClassTopicServiceImpl implements INewExperimentalClassTopicService 
{
    /**
     * Spring injects the mappers; beyond these the service keeps no fields, so calls share nothing
     * except what the database holds.
     */
    @Autowired
    private NewExperimentalClassTopicMapper newExperimentalClassTopicMapper;
    @Autowired
    private NewExperimentalClassGroupMapper newExperimentalClassGroupMapper;
    @Autowired
    private NewExperimentalClassGroupTopicMapper newExperimentalClassGroupTopicMapper;
    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;
    @Autowired
    private NewExperimentalClassTopicContentMapper newExperimentalClassTopicContentMapper;
    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询板块主题
     * 
     * @param id 板块主题主键
     * @return 板块主题
     */
    @Override
    public NewExperimentalClassTopic selectNewExperimentalClassTopicById(Long id)
    {
        return newExperimentalClassTopicMapper.selectNewExperimentalClassTopicById(id);
    }

    /**
     * 查询板块主题列表
     * 
     * @param newExperimentalClassTopic 板块主题
     * @return 板块主题
     */
    @Override
    public List<NewExperimentalClassTopic> selectNewExperimentalClassTopicList(NewExperimentalClassTopic newExperimentalClassTopic)
    {
        return newExperimentalClassTopicMapper.selectNewExperimentalClassTopicList(newExperimentalClassTopic);
    }

    /**
     * 新增板块主题
     * 
     * @param newExperimentalClassTopic 板块主题
     * @return 结果
     */
    @Override
    public int insertNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic)
    {
        // The create time is set here before the insert, so any value the caller supplied is
        // overwritten by the current time.
        newExperimentalClassTopic.setCreateTime(DateUtils.getNowDate());
        return newExperimentalClassTopicMapper.insertNewExperimentalClassTopic(newExperimentalClassTopic);
    }

    /**
     * 修改板块主题
     * 
     * @param newExperimentalClassTopic 板块主题
     * @return 结果
     */
    @Override
    public int updateNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic)
    {
        // As with insert, the update time is always replaced with the current time before the
        // mapper writes the row.
        newExperimentalClassTopic.setUpdateTime(DateUtils.getNowDate());
        return newExperimentalClassTopicMapper.updateNewExperimentalClassTopic(newExperimentalClassTopic);
    }

    /**
     * 批量删除板块主题
     * 
     * @param ids 需要删除的板块主题主键
     * @return 结果
     */
    @Override
    public int deleteNewExperimentalClassTopicByIds(Long[] ids)
    {
        // The whole id array goes to a single mapper call; the returned count is whatever that
        // mapper reports.
        return newExperimentalClassTopicMapper.deleteNewExperimentalClassTopicByIds(ids);
    }

    /**
     * 删除板块主题信息
     * 
     * @param id 板块主题主键
     * @return 结果
     */
    @Override
    public int deleteNewExperimentalClassTopicById(Long id)
    {
        return newExperimentalClassTopicMapper.deleteNewExperimentalClassTopicById(id);
    }

    /**
     * Returns code 500 with a message when the group id matches no row; otherwise the group entity
     * itself carries the topic list in the success result.
     */
    @Override
    public AjaxResult info(Long experimentalClassGroupId) {
        NewExperimentalClassGroup newExperimentalClassGroup = newExperimentalClassGroupMapper.selectNewExperimentalClassGroupById(experimentalClassGroupId);
        if(newExperimentalClassGroup==null)
            return new AjaxResult(500, "分组不存在", null);
        List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos = new ArrayList<>();
        // The list starts empty, so a group with no link rows yields an empty topic list rather
        // than null.
        getNewExperimentalClassTopicList(newExperimentalClassTopicVos,newExperimentalClassGroup.getId());
        newExperimentalClassGroup.setNewExperimentalClassTopicList(newExperimentalClassTopicVos);
        return AjaxResult.success(newExperimentalClassGroup);
    }

    @Override
    public AjaxResult info1(String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        // An unknown uid or a null grade leaves grade at 0, so only groups whose levelGradeStr
        // holds grade 0 are returned for that user.
        Integer grade = 0;
        if(appUser!=null && appUser.getGrade()!=null)
            grade = appUser.getGrade();
        // Query-by-example: only status is set (to 0), so the mapper filters on that field alone.
        NewExperimentalClassGroup newExperimentalClassGroup = new NewExperimentalClassGroup();
        newExperimentalClassGroup.setStatus(0);
        List<NewExperimentalClassGroup> newExperimentalClassGroups = newExperimentalClassGroupMapper.selectNewExperimentalClassGroupList(newExperimentalClassGroup);
        // Matching group ids are collected first and topics fetched afterwards, so the output
        // follows group list order and, within a group, link row order.
        List<Long> ids = new ArrayList<>();
        List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(newExperimentalClassGroups)){
            // 只保留适用年级包含该用户年级的分组
            for(NewExperimentalClassGroup newExperimentalClassGroup1 : newExperimentalClassGroups){
                String levelGradeStr = newExperimentalClassGroup1.getLevelGradeStr();
                if(StringUtils.isNotEmpty(levelGradeStr)){
                    // One of the comma-separated grades must equal the user's grade.
                    if(List.of(levelGradeStr.split(",")).contains(grade.toString())) {
                        ids.add(newExperimentalClassGroup1.getId());
                    }
                }
            }
            // Every call appends to the same list, and nothing removes duplicates: a topic linked
            // to two matching groups appears twice.
            for(Long id : ids){
                getNewExperimentalClassTopicList( newExperimentalClassTopicVos, id);
            }

        }
        // Success is returned even when no group matches, with an empty list.
        return AjaxResult.success(newExperimentalClassTopicVos);
    }

    /**
     * Appends to the given list instead of returning a new one, which lets info1 gather topics
     * from several groups into a single result.
     */
    private void getNewExperimentalClassTopicList(List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos, Long id) {
        List<NewExperimentalClassGroupTopic> list = newExperimentalClassGroupTopicMapper.list(id);
        if(CollectionUtils.isNotEmpty(list)){
            // The id list can hold repeats when a topic is linked more than once; all of them go
            // to selectByIds in one query.
            List<Long> experimentalClassTopicIdList = list.stream().map(NewExperimentalClassGroupTopic::getExperimentalClassTopicId).collect(Collectors.toList());
            List<NewExperimentalClassTopic> newExperimentalClassTopics = newExperimentalClassTopicMapper.selectByIds(experimentalClassTopicIdList);
            // Indexes topics by id for the lookup below; Collectors.toMap throws
            // IllegalStateException if two returned topics share an id.
            Map<Long,NewExperimentalClassTopic> newExperimentalClassTopicMap = newExperimentalClassTopics.stream().collect(Collectors.toMap(NewExperimentalClassTopic::getId,obj->obj));
            // The loop runs over link rows rather than topics, so the output keeps link order and
            // a repeated link row yields a repeated view object.
            for(NewExperimentalClassGroupTopic newExperimentalClassGroupTopic : list){
                NewExperimentalClassTopic newExperimentalClassTopic = newExperimentalClassTopicMap.get(newExperimentalClassGroupTopic.getExperimentalClassTopicId());
                // A link row whose topic selectByIds did not return is skipped silently.
                if(newExperimentalClassTopic!=null) {
                    NewExperimentalClassTopicVo newExperimentalClassTopicVo = new NewExperimentalClassTopicVo();
                    newExperimentalClassTopicVo.setId(newExperimentalClassTopic.getId());
                    newExperimentalClassTopicVo.setSort(newExperimentalClassTopic.getSort());
                    newExperimentalClassTopicVo.setTitle(newExperimentalClassTopic.getTitle());
                    // Each kept topic costs two further queries, this template lookup and the
                    // content list below.
                    AppBlockTopicTemplate appBlockTopicTemplate = appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(newExperimentalClassTopic.getBlockTopicTemplateId());
                    newExperimentalClassTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
                    // Query-by-example for the contents: topic id, status 0 and del 0 are the
                    // filter fields.
                    NewExperimentalClassTopicContent newExperimentalClassTopicContent = new NewExperimentalClassTopicContent();
                    // The link row's topic id equals the topic's own id here, because the map
                    // lookup above found the topic under that key.
                    newExperimentalClassTopicContent.setEcperimentalClassTopicId(newExperimentalClassGroupTopic.getExperimentalClassTopicId());
                    newExperimentalClassTopicContent.setStatus(0);
                    newExperimentalClassTopicContent.setDel(0);
                    List<NewExperimentalClassTopicContent> newExperimentalClassTopicContents = newExperimentalClassTopicContentMapper.selectNewExperimentalClassTopicContentList(newExperimentalClassTopicContent);
                    newExperimentalClassTopicVo.setAppBlockTopicContentList(newExperimentalClassTopicContents);
                    newExperimentalClassTopicVos.add(newExperimentalClassTopicVo);
                }
            }
        }
    }
}
