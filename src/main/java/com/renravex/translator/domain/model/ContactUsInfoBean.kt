package com.renravex.translator.domain.model

/** The contact details the server gives for the user centre. */
class ContactUsInfoBean
