/*
 * Spring service for BusinessSpecCharacteristicUse records that pairs a shared cache with
 * repository reads and writes. Every save and delete runs in a transaction and clears the whole
 * "BusinessSpecCharacteristicUse" cache, so the id-keyed lookup does not keep serving a record
 * that was changed or removed through this class. The list queries by spec id, and by spec plus
 * characteristic spec id, are not cached and go to the repository on each call.
 */
package com.ai.bss.business.spec.service.impl;

import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;
import com.ai.bss.business.spec.repository.BusinessSpecCharacteristicUseRepository;
import com.ai.bss.business.spec.service.BusinessSpecCharacteristicUseService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessSpecCharacteristicUseServiceImpl implements BusinessSpecCharacteristicUseService {
    private final static Logger log = LoggerFactory.getLogger(BusinessSpecCharacteristicUseServiceImpl.class);
    @Autowired
    BusinessSpecCharacteristicUseRepository businessSpecCharacteristicUseRepository;
    /**
     * allEntries = true drops every cached id, not just the one written. By Spring's default the
     * eviction runs only after the method returns without throwing, so a failed write leaves
     * cached entries in place.
     */
    @Override
    @Transactional
    @CacheEvict(value = "BusinessSpecCharacteristicUse", allEntries = true)
    public BusinessSpecCharacteristicUse saveBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse) {
        return businessSpecCharacteristicUseRepository.save(businessSpecCharacteristicUse);
    }

    @Override
    @Transactional
    @CacheEvict(value = "BusinessSpecCharacteristicUse", allEntries = true)
    public List<BusinessSpecCharacteristicUse> saveBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses) {
        return businessSpecCharacteristicUseRepository.saveAll(businessSpecCharacteristicUses);
    }

    @Override
    @Transactional
    @CacheEvict(value = "BusinessSpecCharacteristicUse", allEntries = true)
    public void deleteBusinessSpecCharacteristicUse(Long id) {
        businessSpecCharacteristicUseRepository.deleteById(id);
    }

    @Override
    @Transactional
    @CacheEvict(value = "BusinessSpecCharacteristicUse", allEntries = true)
    public void deleteBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse) {
        businessSpecCharacteristicUseRepository.delete(businessSpecCharacteristicUse);
    }

    @Override
    @Transactional
    @CacheEvict(value = "BusinessSpecCharacteristicUse", allEntries = true)
    public void deleteBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses) {
        // A null collection is ignored and nothing is deleted. Otherwise each element is deleted
        // one at a time inside the single transaction, so an exception partway through rolls back
        // the earlier deletes.
        if (businessSpecCharacteristicUses !=null){
            for(BusinessSpecCharacteristicUse businessSpecCharacteristicUse: businessSpecCharacteristicUses){
                businessSpecCharacteristicUseRepository.delete(businessSpecCharacteristicUse);
            }
        }
    }

    /**
     * Results are cached under "BusinessSpecCharacteristicUse" with the id as key, so repeat calls
     * for one id skip the repository. Every save and delete method here clears that cache.
     */
    @Override
    @Cacheable(value = "BusinessSpecCharacteristicUse")
    public BusinessSpecCharacteristicUse acquireBusinessSpecCharacteristicUse(Long id) {
        return businessSpecCharacteristicUseRepository.findBySpecCharUseId(id);

    }

    @Override
    public List<BusinessSpecCharacteristicUse> findBusinessSpecCharacteristicUses(Long specId) {
        // The underscore in the finder name walks into the businessSpec association and matches
        // rows whose linked spec has this specId. These results bypass the cache, so each call
        // reaches the repository.
        return businessSpecCharacteristicUseRepository.findByBusinessSpec_SpecId(specId);
    }

    @Override
    public List<BusinessSpecCharacteristicUse> findBusinessSpecCharacteristicUse(Long specId, Long charSpecId  ) {
        // Uses the same association path plus a charSpecId match. The result is a List, so several
        // rows for one pair all come back rather than causing a failure.
        return businessSpecCharacteristicUseRepository.findByBusinessSpec_SpecIdAndCharSpecId(specId, charSpecId);
    }
}
