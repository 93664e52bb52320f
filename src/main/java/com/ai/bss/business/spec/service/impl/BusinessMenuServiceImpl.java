/*
 * Spring service that hands BusinessMenu saves and lookups straight to BusinessMenuRepository,
 * adding no transaction or cache handling of its own.
 */
package com.ai.bss.business.spec.service.impl;

import com.ai.bss.business.spec.model.BusinessMenu;
import com.ai.bss.business.spec.repository.BusinessMenuRepository;
import com.ai.bss.business.spec.service.BusinessMenuService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessMenuServiceImpl implements BusinessMenuService {
    private final static Logger log = LoggerFactory.getLogger(BusinessMenuServiceImpl.class);

    @Autowired
    private BusinessMenuRepository businessMenuRepository;

    @Override
    public BusinessMenu saveBusinessMenu(BusinessMenu businessMenu) {
        return businessMenuRepository.save(businessMenu);
    }

    /**
     * Batch overload: the whole Iterable goes to saveAll in one call rather than one save per
     * element.
     */
    @Override
    public List<BusinessMenu> saveBusinessMenu(Iterable<BusinessMenu> businessMenus) {
        return businessMenuRepository.saveAll(businessMenus);
    }

    @Override
    public BusinessMenu acquireBusinessMenu(Long menuId) {
        // findById yields an Optional, and orElse(null) turns an unknown id into a null result
        // instead of an exception, so callers must check for null.
        return businessMenuRepository.findById(menuId).orElse(null);
    }

    @Override
    public List<BusinessMenu> findAllBusinessMenus(BusinessMenu businessMenu) {
        return  businessMenuRepository.findAll();
    }
}
