/*
 * Spring service that forwards BusinessSpecRelation writes and lookups to
 * BusinessSpecRelationRepository. Every write method runs in a transaction, and nothing is cached,
 * so reads always reach the repository. Besides the id and entity forms, relations can be removed
 * in bulk by one spec id or by a set of them.
 */
package com.ai.bss.business.spec.service.impl;

import com.ai.bss.business.spec.model.BusinessSpecRelation;
import com.ai.bss.business.spec.repository.BusinessSpecRelationRepository;
import com.ai.bss.business.spec.service.BusinessSpecRelationService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessSpecRelationServiceImpl implements BusinessSpecRelationService {
    private final static Logger log = LoggerFactory.getLogger(BusinessSpecRelationServiceImpl.class);
    @Autowired
    BusinessSpecRelationRepository businessSpecRelationRepository;
    @Override
    @Transactional
    public BusinessSpecRelation saveBusinessSpecRelation(BusinessSpecRelation businessSpecRelation) {
        return businessSpecRelationRepository.save(businessSpecRelation);
    }
    @Override
    @Transactional
    public List<BusinessSpecRelation> saveBusinessSpecRelation(Iterable<BusinessSpecRelation> businessSpecRelations) {
        return businessSpecRelationRepository.saveAll(businessSpecRelations);
    }

    @Override
    @Transactional
    public void deleteBusinessSpecRelation(Long id) {
        businessSpecRelationRepository.deleteById(id);
    }

    @Override
    @Transactional
    public void deleteBusinessSpecRelation(BusinessSpecRelation businessSpecRelation) {
        businessSpecRelationRepository.delete(businessSpecRelation);
    }

    @Override
    @Transactional
    public void deleteBusinessSpecRelation(Iterable<BusinessSpecRelation> businessSpecRelations) {
        businessSpecRelationRepository.deleteAll(businessSpecRelations);
    }

    @Override
    @Transactional
    public void deleteBusinessSpecRelationBySpecId(Long specId) {
        // Derived delete queries in Spring Data JPA need an active transaction, which the
        // @Transactional on this method supplies. Calling the repository method outside one would
        // fail.
        businessSpecRelationRepository.deleteBySpecId(specId);
    }

    @Override
    @Transactional
    public void deleteBusinessSpecRelationBySpecIds(Iterable<Long> specIds) {
        // Removes relations whose specId matches any of the given ids, all within this one
        // transaction.
        businessSpecRelationRepository.deleteBySpecIdIn(specIds);
    }

    @Override
    public BusinessSpecRelation acquireBusinessSpecRelation(Long id) {
        // An absent id gives null rather than an exception.
        return businessSpecRelationRepository.findById(id).orElse(null);
    }

    @Override
    public List<BusinessSpecRelation> findBusinessSpecRelations(Long specId) {
        // Relations are matched on their own specId field, and the result is an empty list when
        // the spec has none.
        return businessSpecRelationRepository.findBySpecId(specId);
    }


}
