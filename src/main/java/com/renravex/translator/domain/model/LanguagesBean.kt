package com.renravex.translator.domain.model

class LanguagesBean(val languages: List<Language>)
