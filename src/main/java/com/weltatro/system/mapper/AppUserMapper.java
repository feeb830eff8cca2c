/*
 * Finds a user by uid; no match gives null, and more than one match makes MyBatis throw.
 */
package com.weltatro.system.mapper;

import org.apache.ibatis.annotations.Select;

import com.weltatro.system.domain.AppUser;

/**
 * 用户Mapper接口
 */
public interface AppUserMapper
{
    @Select("select * from app_user where uid = #{uid}")
    AppUser selectAppUserByUid(String uid);
}
