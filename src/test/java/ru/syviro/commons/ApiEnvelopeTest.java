/*
 * Checks the request and response envelopes through their Jackson JSON form. Responses from the
 * factory become trees that are compared with the expected JSON, and one request body is read back
 * from JSON. The cases cover a plain success, a paged success, the page-count edge cases and the
 * three forms of failure.
 */
package ru.syviro.commons;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;
import ru.syviro.commons.request.ApiRequest;
import ru.syviro.commons.response.ApiResponseFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class ApiEnvelopeTest {
    private final ObjectMapper mapper = new ObjectMapper();

    private void assertJson(String expected, Object response) throws Exception {
        // Single quotes are swapped for double quotes, so the expected JSON needs no escapes.
        // Comparing trees ignores key order and whitespace.
        assertEquals(mapper.readTree(expected.replace('\'', '"')), mapper.valueToTree(response));
    }

    @Test
    public void requestBodyGivesItsDetails() throws Exception {
        // The anonymous TypeReference keeps Map<String, String> as the runtime type of details.
        ApiRequest<Map<String, String>> request = mapper.readValue("{\"details\":{\"name\":\"Ivan\"}}",
                new TypeReference<ApiRequest<Map<String, String>>>() {});
        assertEquals("Ivan", request.getDetails().get("name"));
    }

    @Test
    public void successCarriesDetails() throws Exception {
        assertJson("{'success':true,'details':'ok','error':null}", ApiResponseFactory.createSuccess("ok"));
    }

    @Test
    public void pagedSuccessCarriesPaging() throws Exception {
        // The arguments are page 2, page size 2 and 5 elements in total, and 5 over 2 rounded up
        // gives 3 pages.
        assertJson("{'success':true,'details':null,'error':null,'elements':['a','b'],'elementsCount':2,"
                        + "'page':2,'pageSize':2,'totalElements':5,'totalPages':3}",
                ApiResponseFactory.createSuccess(Arrays.asList("a", "b"), 2, 2, 5));
    }

    @Test
    public void totalPagesIsOneForEmptyPageOrNoPageSize() {
        // Both calls expect one page even though 30 elements exist: the first has an empty page,
        // the second a page size of zero.
        assertEquals(1, ApiResponseFactory.createSuccess(Collections.emptyList(), 1, 10, 30).getTotalPages());
        assertEquals(1, ApiResponseFactory.createSuccess(Arrays.asList("a"), 1, 0, 30).getTotalPages());
    }

    @Test
    public void failureCarriesCodeAndMessage() throws Exception {
        assertJson("{'success':false,'details':null,'error':{'code':404,'errors':[{'target':null,'message':'not found'}]}}",
                ApiResponseFactory.createFailure(404, "not found"));
    }

    @Test
    public void failureKeepsEachMessageInOrder() throws Exception {
        assertJson("[{'target':null,'message':'first'},{'target':null,'message':'second'}]",
                ApiResponseFactory.createFailure(400, Arrays.asList("first", "second")).getError().getErrors());
    }

    @Test
    public void failureTargetsEachField() throws Exception {
        assertJson("[{'target':'email','message':'is empty'}]",
                ApiResponseFactory.createFailure(422, Collections.singletonMap("email", "is empty")).getError().getErrors());
    }
}
