create table if not exists new_experimental_class_topic (
  id bigint auto_increment primary key,
  title varchar(255),
  sort int,
  block_topic_template_id bigint,
  create_time datetime,
  update_time datetime
);

create table if not exists new_experimental_class_group (
  id bigint auto_increment primary key,
  status int,
  level_grade_str varchar(255)
);

create table if not exists new_experimental_class_group_topic (
  id bigint auto_increment primary key,
  experimental_class_group_id bigint,
  experimental_class_topic_id bigint
);

create table if not exists app_block_topic_template (
  id bigint auto_increment primary key,
  name varchar(255)
);

create table if not exists new_experimental_class_topic_content (
  id bigint auto_increment primary key,
  ecperimental_class_topic_id bigint,
  content varchar(2000),
  status int,
  del int
);

create table if not exists app_user (
  id bigint auto_increment primary key,
  uid varchar(64),
  grade int
);
