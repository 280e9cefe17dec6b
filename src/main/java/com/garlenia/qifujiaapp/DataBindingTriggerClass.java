package com.garlenia.qifujiaapp;

/**
 *  当前类是一个空类，主要用作触发DataBinding在项目下生成所需的class文件
 */
public class DataBindingTriggerClass {
}
