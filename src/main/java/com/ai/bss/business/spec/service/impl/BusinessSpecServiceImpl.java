/*
 * Spring service for BusinessSpec records that keeps spec relations in step with specs on
 * deletion. Each delete form first removes the spec's relations through
 * BusinessSpecRelationRepository and then removes the spec through BusinessSpecRepository. Both
 * steps run inside one transaction, so they commit or roll back together. Saves and lookups pass
 * straight to BusinessSpecRepository.
 */
package com.ai.bss.business.spec.service.impl;

import com.ai.abc.core.annotations.EnableReplicating;
import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.repository.BusinessSpecRelationRepository;
import com.ai.bss.business.spec.repository.BusinessSpecRepository;
import com.ai.bss.business.spec.service.BusinessSpecService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessSpecServiceImpl implements BusinessSpecService {
    private final static Logger log = LoggerFactory.getLogger(BusinessSpecServiceImpl.class);
    @Autowired
    BusinessSpecRelationRepository businessSpecRelationRepository;
    @Autowired
    private BusinessSpecRepository businessSpecRepository;

    @Override
    @Transactional
    public BusinessSpec saveBusinessSpec(BusinessSpec businessSpec) {
        return businessSpecRepository.save(businessSpec);
    }

    @Override
    @Transactional
    public List<BusinessSpec> saveBusinessSpec(Iterable<BusinessSpec> businessSpecs) {
        return businessSpecRepository.saveAll(businessSpecs);
    }

    @Override
    @Transactional
    public void deleteBusinessSpec(Long id) {
        businessSpecRelationRepository.deleteBySpecId(id);
        // Instead of loading the spec, an object carrying only the id is passed to delete to
        // identify the row.
        BusinessSpec businessSpec = new BusinessSpec();
        businessSpec.setSpecId(id);
        businessSpecRepository.delete(businessSpec);
    }

    @Override
    @Transactional
    public void deleteBusinessSpec(BusinessSpec businessSpec) {
        businessSpecRelationRepository.deleteBySpecId(businessSpec.getSpecId());
        businessSpecRepository.delete(businessSpec);
    }

    @Override
    @Transactional
    public void deleteBusinessSpec(Iterable<BusinessSpec> businessSpecs) {
        // There are two passes: every spec's relations are removed before any spec is deleted. The
        // Iterable must therefore allow repeated iteration, because a single-use one would leave
        // the second pass with nothing.
        businessSpecs.forEach(item -> {
            businessSpecRelationRepository.deleteBySpecId(item.getSpecId());
        });
        businessSpecs.forEach(businessSpecRepository::delete);
    }

    @EnableReplicating
    @Override
    public BusinessSpec acquireBusinessSpec(Long id) {
        return businessSpecRepository.findBusinessSpecBySpecId(id);
    }

    @Override
    @EnableReplicating
    public List<BusinessSpec> findAllBusinessSpecs() {
        return businessSpecRepository.findAll();
    }

    @Override
    public BusinessSpec findBusinessSpecBySpecCode(String specCode) {
        return businessSpecRepository.findBySpecCode(specCode);
    }

    @Override
    public String  findSpecNameById(long specId){
        return businessSpecRepository.findSpecNameById(specId);
    }
}
