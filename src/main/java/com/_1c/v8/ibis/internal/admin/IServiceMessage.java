package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Сообщения, передаваемые сервису администрирования кластера.
 */
public interface IServiceMessage extends IV8Message {

	/**
	 * Типы сервисных сообщений.
	 */
	public static enum MessageType {
		
		/**
		 *  получить список админов кластеров.
		 */
		 GET_AGENT_ADMINS_REQUEST (ServiceMessageFormat.GET_AGENT_ADMINS_REQUEST)
		,
		
		/**
		 * результат получения списка админов кластеров.
		 */
		 GET_AGENT_ADMINS_RESPONSE (ServiceMessageFormat.GET_AGENT_ADMINS_RESPONSE)
		,
		
		/**
		 * получить список админов заданного кластера.
		 */
		 GET_CLUSTER_ADMINS_REQUEST (ServiceMessageFormat.GET_CLUSTER_ADMINS_REQUEST)
		,
		
		/**
		 * результат получения списка админов заданного кластера.
		 */
		 GET_CLUSTER_ADMINS_RESPONSE (ServiceMessageFormat.GET_CLUSTER_ADMINS_RESPONSE)
		,
		
		/**
		 * зарегистрировать данные админа кластеров.
		 */
		 REG_AGENT_ADMIN_REQUEST (ServiceMessageFormat.REG_AGENT_ADMIN_REQUEST)
		,
		
		/**
		 * зарегистрировать данные админа кластера с заданным id.
		 */
		 REG_CLUSTER_ADMIN_REQUEST (ServiceMessageFormat.REG_CLUSTER_ADMIN_REQUEST)
		,
		
		/**
		 * отменить регистрацию админа кластеров.
		 */
		 UNREG_AGENT_ADMIN_REQUEST (ServiceMessageFormat.UNREG_AGENT_ADMIN_REQUEST)
		,
		
		/**
		 * отменить регистрацию админа кластера с заданным id.
		 */
		 UNREG_CLUSTER_ADMIN_REQUEST (ServiceMessageFormat.UNREG_CLUSTER_ADMIN_REQUEST)
    	,
		
		/**
		 * сообщение аутентификации к серверу агента
		 */
		 AUTHENTICATE_AGENT_REQUEST (ServiceMessageFormat.AUTHENTICATE_AGENT_REQUEST)
    	,
		
		/**
		 * сообщение аутентификации к серверу кластера 1С:Предприятие
		 */		
		 AUTHENTICATE_REQUEST (ServiceMessageFormat.AUTHENTICATE_REQUEST)
    	,
		
		/**
		 * расширение данных аутентификации к серверу кластера 1С:Предприятие
		 */		
		 ADD_AUTHENTICATION_REQUEST (ServiceMessageFormat.ADD_AUTHENTICATION_REQUEST)
    	,
		
		/**
		 * запрос списка кластеров
		 */
		 GET_CLUSTERS_REQUEST (ServiceMessageFormat.GET_CLUSTERS_REQUEST)
    	,
		
		/**
		 * результат запроса списка кластеров
		 */
		 GET_CLUSTERS_RESPONSE (ServiceMessageFormat.GET_CLUSTERS_RESPONSE)
    	,
		
		/**
		 * запрос информации о кластере 1С:Предприятие
		 */
		 GET_CLUSTER_INFO_REQUEST (ServiceMessageFormat.GET_CLUSTER_INFO_REQUEST)
    	,
		
		/**
		 * результат запроса информации о кластере 1С:Предприятие
		 */
		 GET_CLUSTER_INFO_RESPONSE (ServiceMessageFormat.GET_CLUSTER_INFO_RESPONSE)
    	,
		
		/**
		 * зарегистрировать данные кластера 1С:Предприятие
		 */
		 REG_CLUSTER_REQUEST (ServiceMessageFormat.REG_CLUSTER_REQUEST)
    	,
		
		/**
		 * результат выполнения регистрации кластера 1С:Предприятие
		 */
		 REG_CLUSTER_RESPONSE (ServiceMessageFormat.REG_CLUSTER_RESPONSE)
    	,
		
		/**
		 * отменить регистрацию кластера 1C:Предприятие
		 */
		 UNREG_CLUSTER_REQUEST (ServiceMessageFormat.UNREG_CLUSTER_REQUEST)
    	,
		
		/**
		 * получить список менеджеров заданного кластера.
		 */
		 GET_CLUSTER_MANAGERS_REQUEST (ServiceMessageFormat.GET_CLUSTER_MANAGERS_REQUEST)
		,
		
		/**
		 * результат получения списка менеджеров заданного кластера.
		 */
		 GET_CLUSTER_MANAGERS_RESPONSE (ServiceMessageFormat.GET_CLUSTER_MANAGERS_RESPONSE)
		,
		
		/**
		 * получить данные менеджера кластера с заданным ид.
		 */
		 GET_CLUSTER_MANAGER_INFO_REQUEST (ServiceMessageFormat.GET_CLUSTER_MANAGER_INFO_REQUEST)
		,
		
		/**
		 * результат получения данных менеджера кластера с заданным ид.
		 */
		 GET_CLUSTER_MANAGER_INFO_RESPONSE (ServiceMessageFormat.GET_CLUSTER_MANAGER_INFO_RESPONSE)
		,
		
		/**
		 * получить список серверов 1С:Предприятие, зарегистрированных в кластере.
		 */
		 GET_WORKING_SERVERS_REQUEST (ServiceMessageFormat.GET_WORKING_SERVERS_REQUEST)
		,
		
		/**
		 * результат получения списка серверов 1С:Предприятие зарегистрированных в кластере.
		 */
		 GET_WORKING_SERVERS_RESPONSE (ServiceMessageFormat.GET_WORKING_SERVERS_RESPONSE)
		,
		
		/**
		 * получить данные сервера 1С:Предприятие с заданным ид.
		 */
		 GET_WORKING_SERVER_INFO_REQUEST (ServiceMessageFormat.GET_WORKING_SERVER_INFO_REQUEST)
		,
		
		/**
		 * результат получения данных сервера 1С:Предприятие с заданным ид.
		 */
		 GET_WORKING_SERVER_INFO_RESPONSE (ServiceMessageFormat.GET_WORKING_SERVER_INFO_RESPONSE)
		,
		
		/**
		 * зарегистрировать сервер 1С:Предприятие
		 */
		 REG_WORKING_SERVER_REQUEST (ServiceMessageFormat.REG_WORKING_SERVER_REQUEST)
    	,
		
		/**
		 * результат выполнения регистрации сервера 1С:Предприятие
		 */
		 REG_WORKING_SERVER_RESPONSE (ServiceMessageFormat.REG_WORKING_SERVER_RESPONSE)
    	,
		
		/**
		 * отменить регистрацию сервера 1C:Предприятие
		 */
		 UNREG_WORKING_SERVER_REQUEST (ServiceMessageFormat.UNREG_WORKING_SERVER_REQUEST)
		,
		
		/**
		 * получить список рабочих процессов, работающих в кластере.
		 */
		 GET_WORKING_PROCESSES_REQUEST (ServiceMessageFormat.GET_WORKING_PROCESSES_REQUEST)
		,
		
		/**
		 * результат получения списка рабочих процессов, работающих в кластере.
		 */
		 GET_WORKING_PROCESSES_RESPONSE (ServiceMessageFormat.GET_WORKING_PROCESSES_RESPONSE)
		,
		
		/**
		 * получить данные рабочего процесса, работающего в кластере.
		 */
		 GET_WORKING_PROCESS_INFO_REQUEST (ServiceMessageFormat.GET_WORKING_PROCESS_INFO_REQUEST)
		,
		
		/**
		 * результат получения данных рабочего процесса.
		 */
		 GET_WORKING_PROCESS_INFO_RESPONSE (ServiceMessageFormat.GET_WORKING_PROCESS_INFO_RESPONSE)
		,
	
		/**
		 * получить список рабочих процессов, работающих на сервере.
		 */
		 GET_SERVER_WORKING_PROCESSES_REQUEST (ServiceMessageFormat.GET_SERVER_WORKING_PROCESSES_REQUEST)
		,
		
		/**
		 * результат получения списка рабочих процессов, работающих на сервере.
		 */
		 GET_SERVER_WORKING_PROCESSES_RESPONSE (ServiceMessageFormat.GET_SERVER_WORKING_PROCESSES_RESPONSE)
		,

		/**
		 * получить список служб, работающих в заданном кластере.
		 */
		 GET_CLUSTER_SERVICES_REQUEST (ServiceMessageFormat.GET_CLUSTER_SERVICES_REQUEST)
		,
		
		/**
		 * результат получения списка служб, работающих в заданном кластере.
		 */
		 GET_CLUSTER_SERVICES_RESPONSE (ServiceMessageFormat.GET_CLUSTER_SERVICES_RESPONSE)
		,

		/**
		 * создать информационную базу.
		 */
		 CREATE_INFOBASE_REQUEST (ServiceMessageFormat.CREATE_INFOBASE_REQUEST)
		,

		/**
		 * результат создания информационной базы.
		 */
		 CREATE_INFOBASE_RESPONSE (ServiceMessageFormat.CREATE_INFOBASE_RESPONSE)
		,

		/**
		 * обновить краткую информацию об информационной базе
		 **/
		 UPDATE_INFOBASE_SHORT_REQUEST (ServiceMessageFormat.UPDATE_INFOBASE_SHORT_REQUEST)
		,

		/**
		 * обновить полную информацию об информационной базе
		 **/
		 UPDATE_INFOBASE_REQUEST (ServiceMessageFormat.UPDATE_INFOBASE_REQUEST)
		,

		/**
		 * удалить информационную базу
		 **/
		 DROP_INFOBASE_REQUEST (ServiceMessageFormat.DROP_INFOBASE_REQUEST)
		,

		/**
		 * получить краткие данные всех информационных баз кластера.
		 **/
		 GET_INFOBASES_SHORT_REQUEST (ServiceMessageFormat.GET_INFOBASES_SHORT_REQUEST)
		,

		/**
		 * результат получения кратких данных всех информационных баз кластера.
		 **/
		 GET_INFOBASES_SHORT_RESPONSE (ServiceMessageFormat.GET_INFOBASES_SHORT_RESPONSE)
		,

		/**
		 * получить все данные всех информационных баз кластера.
		 **/
		 GET_INFOBASES_REQUEST (ServiceMessageFormat.GET_INFOBASES_REQUEST)
		,

		/**
		 * результат получения всех данных всех информационных баз кластера.
		 **/
		 GET_INFOBASES_RESPONSE (ServiceMessageFormat.GET_INFOBASES_RESPONSE)
		,

		/**
		 * получить краткие данные информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_SHORT_INFO_REQUEST (ServiceMessageFormat.GET_INFOBASE_SHORT_INFO_REQUEST)
		,

		/**
		 * результат получения кратких данных информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_SHORT_INFO_RESPONSE (ServiceMessageFormat.GET_INFOBASE_SHORT_INFO_RESPONSE)
		,

		/**
		 * получить полные данные информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_INFO_REQUEST (ServiceMessageFormat.GET_INFOBASE_INFO_REQUEST)
		,

		/**
		 * результат получения полных данных информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_INFO_RESPONSE (ServiceMessageFormat.GET_INFOBASE_INFO_RESPONSE)
		,

		/**
		 * получить краткую информацию о всех соединениях всех информационных баз кластера.
		 **/
		 GET_CONNECTIONS_SHORT_REQUEST (ServiceMessageFormat.GET_CONNECTIONS_SHORT_REQUEST)
		,

		/**
		 * результат получения информации о соединениях.
		 **/
		 GET_CONNECTIONS_SHORT_RESPONSE (ServiceMessageFormat.GET_CONNECTIONS_SHORT_RESPONSE)
		,

		/**
		 * получить краткую информацию о соединениях информационной базы.
		 **/
		 GET_INFOBASE_CONNECTIONS_SHORT_REQUEST (ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_SHORT_REQUEST)
		,

		/**
		 * результат получения информации о соединениях информационной базы.
		 **/
		 GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE (ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE)
		,

		/**
		 * получить краткую информацию о соединении информационной базы по ид соединения.
		 **/
		 GET_CONNECTION_INFO_SHORT_REQUEST (ServiceMessageFormat.GET_CONNECTION_INFO_SHORT_REQUEST)
		,

		/**
		 * результат получения краткой информации о соединении информационной базы по ид соединения.
		 **/
		 GET_CONNECTION_INFO_SHORT_RESPONSE (ServiceMessageFormat.GET_CONNECTION_INFO_SHORT_RESPONSE)
		,

		/**
		 * Получить информацио о соединенях с информационной базой.
		 **/
		 GET_INFOBASE_CONNECTIONS_REQUEST (ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_REQUEST)
		,

		/**
		 * результат получения информации о соединенях с информационной базой.
		 **/
		 GET_INFOBASE_CONNECTIONS_RESPONSE (ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_RESPONSE)
		,

		/**
		 * запрос на разрыв соединения.
		 **/
		 DISCONNECT_REQUEST (ServiceMessageFormat.DISCONNECT_REQUEST)
		,

		/**
		 * получить данные сессий.
		 **/
		 GET_SESSIONS_REQUEST (ServiceMessageFormat.GET_SESSIONS_REQUEST)
		,

		/**
		 * результат получения данных сессий.
		 **/
		 GET_SESSIONS_RESPONSE (ServiceMessageFormat.GET_SESSIONS_RESPONSE)
		,

		/**
		 * получить данные сессий информационной базы.
		 **/
		 GET_INFOBASE_SESSIONS_REQUEST (ServiceMessageFormat.GET_INFOBASE_SESSIONS_REQUEST)
		,

		/**
		 * результат получения данных сессий информационной базы.
		 **/
		 GET_INFOBASE_SESSIONS_RESPONSE (ServiceMessageFormat.GET_INFOBASE_SESSIONS_RESPONSE)
		,

		/**
		 * получить данные сессии.
		 **/
		 GET_SESSION_INFO_REQUEST (ServiceMessageFormat.GET_SESSION_INFO_REQUEST)
		,

		/**
		 * результат получения данных сессии.
		 **/
		 GET_SESSION_INFO_RESPONSE (ServiceMessageFormat.GET_SESSION_INFO_RESPONSE)
		,

		/**
		 * остановить работу сессии.
		 **/
		 TERMINATE_SESSION_REQUEST (ServiceMessageFormat.TERMINATE_SESSION_REQUEST)
		,

		/**
		 * получить блокировки.
		 **/
		 GET_LOCKS_REQUEST (ServiceMessageFormat.GET_LOCKS_REQUEST)
		,

		/**
		 * результат получения блокировок.
		 **/
		 GET_LOCKS_RESPONSE (ServiceMessageFormat.GET_LOCKS_RESPONSE)
		,

		/**
		 * получить блокировки информационной базы.
		 **/
		 GET_INFOBASE_LOCKS_REQUEST (ServiceMessageFormat.GET_INFOBASE_LOCKS_REQUEST)
		,

		/**
		 * результат получения блокировок информационной базы.
		 **/
		 GET_INFOBASE_LOCKS_RESPONSE (ServiceMessageFormat.GET_INFOBASE_LOCKS_RESPONSE)
		,

		/**
		 * получить блокировки соединения.
		 **/
		 GET_CONNECTION_LOCKS_REQUEST (ServiceMessageFormat.GET_CONNECTION_LOCKS_REQUEST)
		,

		/**
		 * результат получения блокировок соединения.
		 **/
		 GET_CONNECTION_LOCKS_RESPONSE (ServiceMessageFormat.GET_CONNECTION_LOCKS_RESPONSE)
		,

		/**
		 * получить блокировки сессии.
		 **/
		 GET_SESSION_LOCKS_REQUEST (ServiceMessageFormat.GET_SESSION_LOCKS_REQUEST)
		,

		/**
		 * результат получения блокировок сессии.
		 **/
		 GET_SESSION_LOCKS_RESPONSE (ServiceMessageFormat.GET_SESSION_LOCKS_RESPONSE)
		,

		/**
		 * Применить правила назначения выполнения фоновых заданий.
		 **/
		 APPLY_ASSIGNMENT_RULES_REQUEST (ServiceMessageFormat.APPLY_ASSIGNMENT_RULES_REQUEST)
		,

		/**
		 * Зарегистрировать правило назначения рабочего процесса.
		 **/
		 REG_ASSIGNMENT_RULE_REQUEST (ServiceMessageFormat.REG_ASSIGNMENT_RULE_REQUEST)
		,

		/**
		 * Результат регистрации правила назначения рабочего процесса.
		 **/
		 REG_ASSIGNMENT_RULE_RESPONSE (ServiceMessageFormat.REG_ASSIGNMENT_RULE_RESPONSE)
		,

		/**
		 * Удалить правило назначения рабочего процесса.
		 **/
		 UNREG_ASSIGNMENT_RULE_REQUEST (ServiceMessageFormat.UNREG_ASSIGNMENT_RULE_REQUEST)
		,

		/**
		 * Получить список правил назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULES_REQUEST (ServiceMessageFormat.GET_ASSIGNMENT_RULES_REQUEST)
		,

		/**
		 * Результат получения списка правил назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULES_RESPONSE (ServiceMessageFormat.GET_ASSIGNMENT_RULES_RESPONSE)
		,

		/**
		 * Получить информацию по правилу назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULE_INFO_REQUEST (ServiceMessageFormat.GET_ASSIGNMENT_RULE_INFO_REQUEST)
		,

		/**
		 * Результат получения информации по правилу назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULE_INFO_RESPONSE (ServiceMessageFormat.GET_ASSIGNMENT_RULE_INFO_RESPONSE)
		,

		/**
		 * Получить список профилей защиты
		 **/
		 GET_SECURITY_PROFILES_REQUEST (ServiceMessageFormat.GET_SECURITY_PROFILES_REQUEST)
		 ,

		/**
		 * Результат получения списка профилей защиты
		 **/
		 GET_SECURITY_PROFILES_RESPONSE (ServiceMessageFormat.GET_SECURITY_PROFILES_RESPONSE)
		 ,

		/**
		 * создать профиль защиты
		 **/
		 CREATE_SECURITY_PROFILE_REQUEST (ServiceMessageFormat.CREATE_SECURITY_PROFILE_REQUEST)
		 ,

		/**
		 * удалить профиль защиты
		 **/
		 DROP_SECURITY_PROFILE_REQUEST (ServiceMessageFormat.DROP_SECURITY_PROFILE_REQUEST)
		 ,

		/**
		 * Получить список профилей защиты для виртуальных папок
		 **/
		 GET_VIRTUAL_DIRECTORIES_REQUEST (ServiceMessageFormat.GET_VIRTUAL_DIRECTORIES_REQUEST)
		 ,

		/**
		 * Результат получения списка профилей защиты для виртуальных папок
		 **/
		 GET_VIRTUAL_DIRECTORIES_RESPONSE (ServiceMessageFormat.GET_VIRTUAL_DIRECTORIES_RESPONSE)
		 ,

		/**
		 * создать профиль защиты для виртуальной папки
		 **/
		 CREATE_VIRTUAL_DIRECTORY_REQUEST (ServiceMessageFormat.CREATE_VIRTUAL_DIRECTORY_REQUEST)
		 ,

		/**
		 * удалить профиль защиты для виртуальной папки
		 **/
		 DROP_VIRTUAL_DIRECTORY_REQUEST (ServiceMessageFormat.DROP_VIRTUAL_DIRECTORY_REQUEST)
		 ,

		/**
		 * Получить список профилей защиты для COM-классов
		 **/
		 GET_COM_CLASSES_REQUEST (ServiceMessageFormat.GET_COM_CLASSES_REQUEST)
		,

		/**
		 * Результат получения списка профилей защиты для COM-классов
		 **/
		 GET_COM_CLASSES_RESPONSE (ServiceMessageFormat.GET_COM_CLASSES_RESPONSE)
		,

		/**
		 * создать профиль защиты для COM-класса
		 **/
		 CREATE_COM_CLASS_REQUEST (ServiceMessageFormat.CREATE_COM_CLASS_REQUEST)
		,

		/**
		 * удалить профиль защиты для COM-класса
		 **/
		 DROP_COM_CLASS_REQUEST (ServiceMessageFormat.DROP_COM_CLASS_REQUEST)
		,

		/**
		 * Получить список профилей для внешних компонент
		 **/
		 GET_ALLOWED_ADDINS_REQUEST (ServiceMessageFormat.GET_ALLOWED_ADDINS_REQUEST)
		,

		/**
		 * Результат получения списка профилей для внешних компонент
		 **/
		 GET_ALLOWED_ADDINS_RESPONSE (ServiceMessageFormat.GET_ALLOWED_ADDINS_RESPONSE)
		,

		/**
		 * создать профиль для внешней компоненты
		 **/
		 CREATE_ALLOWED_ADDIN_REQUEST (ServiceMessageFormat.CREATE_ALLOWED_ADDIN_REQUEST)
		,

		/**
		 * удалить профиль для внешней компоненты
		 **/
		 DROP_ALLOWED_ADDIN_REQUEST (ServiceMessageFormat.DROP_ALLOWED_ADDIN_REQUEST)
		,

		/**
		 * Получить список профилей для внешних модулей
		 **/
		 GET_EXTERNAL_MODULES_REQUEST (ServiceMessageFormat.GET_EXTERNAL_MODULES_REQUEST)
		 ,

		/**
		 * Результат получения списка профилей для внешних модулей
		 **/
		 GET_EXTERNAL_MODULES_RESPONSE (ServiceMessageFormat.GET_EXTERNAL_MODULES_RESPONSE)
		 ,

		/**
		 * создать профиль для внешнего модуля
		 **/
		 CREATE_EXTERNAL_MODULE_REQUEST (ServiceMessageFormat.CREATE_EXTERNAL_MODULE_REQUEST)
		 ,

		/**
		 * удалить профиль для внешнего модуля
		 **/
		 DROP_EXTERNAL_MODULE_REQUEST (ServiceMessageFormat.DROP_EXTERNAL_MODULE_REQUEST)
		 ,

		/**
		 * Получить список профилей для приложений
		 **/
		 GET_ALLOWED_APPLICATIONS_REQUEST (ServiceMessageFormat.GET_ALLOWED_APPLICATIONS_REQUEST)
		 ,

		/**
		 * результат получения списка профилей для приложений
		 **/
		 GET_ALLOWED_APPLICATIONS_RESPONSE (ServiceMessageFormat.GET_ALLOWED_APPLICATIONS_RESPONSE)
		 ,

		/**
		 * создать профиль для приложения
		 **/
		 CREATE_ALLOWED_APPLICATION_REQUEST (ServiceMessageFormat.CREATE_ALLOWED_APPLICATION_REQUEST)
		 ,

		/**
		 * удалить профиль для приложения
		 **/
		 DROP_ALLOWED_APPLICATION_REQUEST (ServiceMessageFormat.DROP_ALLOWED_APPLICATION_REQUEST)
		 ,

		/**
		 * Получить список профилей защиты для интернет-ресурсов
		 **/
		 GET_INTERNET_RESOURCES_REQUEST (ServiceMessageFormat.GET_INTERNET_RESOURCES_REQUEST)
		 ,

		/**
		 * Результат получения списка профилей для интернет-ресурсов
		 **/
		 GET_INTERNET_RESOURCES_RESPONSE (ServiceMessageFormat.GET_INTERNET_RESOURCES_RESPONSE)
		 ,

		/**
		 * создать профиль защиты для интернет-ресурса
		 **/
		 CREATE_INTERNET_RESOURCE_REQUEST (ServiceMessageFormat.CREATE_INTERNET_RESOURCE_REQUEST)
		 ,

		/**
		 * удалить профиль защиты для интернет-ресурса
		 **/
		 DROP_INTERNET_RESOURCE_REQUEST (ServiceMessageFormat.DROP_INTERNET_RESOURCE_REQUEST)
		 ;
		
		/**
		 * This is the one-byte code named in each constant's declaration, and it is not the same
		 * as ordinal(). The codes 0x00..0x39 are declared in order, so ordinal and code match up
		 * to GET_INFOBASE_CONNECTIONS_RESPONSE. The gaps at 0x3A–0x3F and 0x50 then split them:
		 * DISCONNECT_REQUEST has ordinal 58 but raw 0x40, which is 64. Code that needs the type's
		 * byte must therefore use raw(), and reordering the constants changes ordinal() but not
		 * raw().
		 */
		private final byte raw;
		
		/**
		 * Each constant takes its code from the ServiceMessageFormat constant of the same name. If
		 * two of those had the same value they would share a byte, and fromByte would return only
		 * the one named in the switch.
		 */
		private MessageType(byte raw) {
			
			this.raw = raw;
			
		}

		/**
		 * Преобразует сырое значение типа (1 байт) в тип.
		 * @param raw число 1-байт
		 * @return тип
		 */
		public static MessageType fromByte(byte raw) {
			
			// Each case names the same ServiceMessageFormat code as the constant it returns, so
			// fromByte(t.raw()) returns t for every constant t. A constant added to the enum
			// without a matching case here can be sent but is rejected with
			// IllegalArgumentException when read back.
			switch (raw) {
			
				case ServiceMessageFormat.GET_AGENT_ADMINS_REQUEST: return GET_AGENT_ADMINS_REQUEST;
				case ServiceMessageFormat.GET_AGENT_ADMINS_RESPONSE: return GET_AGENT_ADMINS_RESPONSE;
				case ServiceMessageFormat.GET_CLUSTER_ADMINS_REQUEST: return GET_CLUSTER_ADMINS_REQUEST;
				case ServiceMessageFormat.GET_CLUSTER_ADMINS_RESPONSE: return GET_CLUSTER_ADMINS_RESPONSE;
				case ServiceMessageFormat.REG_AGENT_ADMIN_REQUEST: return REG_AGENT_ADMIN_REQUEST;
				case ServiceMessageFormat.REG_CLUSTER_ADMIN_REQUEST: return REG_CLUSTER_ADMIN_REQUEST;
				case ServiceMessageFormat.UNREG_AGENT_ADMIN_REQUEST: return UNREG_AGENT_ADMIN_REQUEST;
				case ServiceMessageFormat.UNREG_CLUSTER_ADMIN_REQUEST: return UNREG_CLUSTER_ADMIN_REQUEST;
				case ServiceMessageFormat.AUTHENTICATE_AGENT_REQUEST: return AUTHENTICATE_AGENT_REQUEST;
				case ServiceMessageFormat.AUTHENTICATE_REQUEST: return AUTHENTICATE_REQUEST;
				case ServiceMessageFormat.ADD_AUTHENTICATION_REQUEST: return ADD_AUTHENTICATION_REQUEST;
				case ServiceMessageFormat.GET_CLUSTERS_REQUEST: return GET_CLUSTERS_REQUEST;
				case ServiceMessageFormat.GET_CLUSTERS_RESPONSE: return GET_CLUSTERS_RESPONSE;
				case ServiceMessageFormat.GET_CLUSTER_INFO_REQUEST: return GET_CLUSTER_INFO_REQUEST;
				case ServiceMessageFormat.GET_CLUSTER_INFO_RESPONSE: return GET_CLUSTER_INFO_RESPONSE;
				case ServiceMessageFormat.REG_CLUSTER_REQUEST: return REG_CLUSTER_REQUEST;
				case ServiceMessageFormat.REG_CLUSTER_RESPONSE: return REG_CLUSTER_RESPONSE;
				case ServiceMessageFormat.UNREG_CLUSTER_REQUEST: return UNREG_CLUSTER_REQUEST;
				case ServiceMessageFormat.GET_CLUSTER_MANAGERS_REQUEST: return GET_CLUSTER_MANAGERS_REQUEST;
				case ServiceMessageFormat.GET_CLUSTER_MANAGERS_RESPONSE: return GET_CLUSTER_MANAGERS_RESPONSE;
				case ServiceMessageFormat.GET_CLUSTER_MANAGER_INFO_REQUEST: return GET_CLUSTER_MANAGER_INFO_REQUEST;
				case ServiceMessageFormat.GET_CLUSTER_MANAGER_INFO_RESPONSE: return GET_CLUSTER_MANAGER_INFO_RESPONSE;
				case ServiceMessageFormat.GET_WORKING_SERVERS_REQUEST: return GET_WORKING_SERVERS_REQUEST;
				case ServiceMessageFormat.GET_WORKING_SERVERS_RESPONSE: return GET_WORKING_SERVERS_RESPONSE;
				case ServiceMessageFormat.GET_WORKING_SERVER_INFO_REQUEST: return GET_WORKING_SERVER_INFO_REQUEST;
				case ServiceMessageFormat.GET_WORKING_SERVER_INFO_RESPONSE: return GET_WORKING_SERVER_INFO_RESPONSE;
				case ServiceMessageFormat.REG_WORKING_SERVER_REQUEST: return REG_WORKING_SERVER_REQUEST;
				case ServiceMessageFormat.REG_WORKING_SERVER_RESPONSE: return REG_WORKING_SERVER_RESPONSE;
				case ServiceMessageFormat.UNREG_WORKING_SERVER_REQUEST: return UNREG_WORKING_SERVER_REQUEST;
				case ServiceMessageFormat.GET_WORKING_PROCESSES_REQUEST: return GET_WORKING_PROCESSES_REQUEST;
				case ServiceMessageFormat.GET_WORKING_PROCESSES_RESPONSE: return GET_WORKING_PROCESSES_RESPONSE;
				case ServiceMessageFormat.GET_WORKING_PROCESS_INFO_REQUEST: return GET_WORKING_PROCESS_INFO_REQUEST;
				case ServiceMessageFormat.GET_WORKING_PROCESS_INFO_RESPONSE: return GET_WORKING_PROCESS_INFO_RESPONSE;
				case ServiceMessageFormat.GET_SERVER_WORKING_PROCESSES_REQUEST: return GET_SERVER_WORKING_PROCESSES_REQUEST;
				case ServiceMessageFormat.GET_SERVER_WORKING_PROCESSES_RESPONSE: return GET_SERVER_WORKING_PROCESSES_RESPONSE;
				case ServiceMessageFormat.GET_CLUSTER_SERVICES_REQUEST: return GET_CLUSTER_SERVICES_REQUEST;
				case ServiceMessageFormat.GET_CLUSTER_SERVICES_RESPONSE: return GET_CLUSTER_SERVICES_RESPONSE;
				case ServiceMessageFormat.CREATE_INFOBASE_REQUEST: return CREATE_INFOBASE_REQUEST;
				case ServiceMessageFormat.CREATE_INFOBASE_RESPONSE: return CREATE_INFOBASE_RESPONSE;
				case ServiceMessageFormat.UPDATE_INFOBASE_SHORT_REQUEST: return UPDATE_INFOBASE_SHORT_REQUEST;
				case ServiceMessageFormat.UPDATE_INFOBASE_REQUEST: return UPDATE_INFOBASE_REQUEST;
				case ServiceMessageFormat.DROP_INFOBASE_REQUEST: return DROP_INFOBASE_REQUEST;
				case ServiceMessageFormat.GET_INFOBASES_SHORT_REQUEST: return GET_INFOBASES_SHORT_REQUEST;
				case ServiceMessageFormat.GET_INFOBASES_SHORT_RESPONSE: return GET_INFOBASES_SHORT_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASES_REQUEST: return GET_INFOBASES_REQUEST;
				case ServiceMessageFormat.GET_INFOBASES_RESPONSE: return GET_INFOBASES_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASE_SHORT_INFO_REQUEST: return GET_INFOBASE_SHORT_INFO_REQUEST;
				case ServiceMessageFormat.GET_INFOBASE_SHORT_INFO_RESPONSE: return GET_INFOBASE_SHORT_INFO_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASE_INFO_REQUEST: return GET_INFOBASE_INFO_REQUEST;
				case ServiceMessageFormat.GET_INFOBASE_INFO_RESPONSE: return GET_INFOBASE_INFO_RESPONSE;
				case ServiceMessageFormat.GET_CONNECTIONS_SHORT_REQUEST: return GET_CONNECTIONS_SHORT_REQUEST;
				case ServiceMessageFormat.GET_CONNECTIONS_SHORT_RESPONSE: return GET_CONNECTIONS_SHORT_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_SHORT_REQUEST: return GET_INFOBASE_CONNECTIONS_SHORT_REQUEST;
				case ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE: return GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE;
				case ServiceMessageFormat.GET_CONNECTION_INFO_SHORT_REQUEST: return GET_CONNECTION_INFO_SHORT_REQUEST;
				case ServiceMessageFormat.GET_CONNECTION_INFO_SHORT_RESPONSE: return GET_CONNECTION_INFO_SHORT_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_REQUEST: return GET_INFOBASE_CONNECTIONS_REQUEST;
				case ServiceMessageFormat.GET_INFOBASE_CONNECTIONS_RESPONSE: return GET_INFOBASE_CONNECTIONS_RESPONSE;
				// The codes jump from 0x39 to 0x40 here. The bytes 0x3A through 0x3F belong to no
				// constant and fall to the default branch.
				case ServiceMessageFormat.DISCONNECT_REQUEST: return DISCONNECT_REQUEST;
				case ServiceMessageFormat.GET_SESSIONS_REQUEST: return GET_SESSIONS_REQUEST;
				case ServiceMessageFormat.GET_SESSIONS_RESPONSE: return GET_SESSIONS_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASE_SESSIONS_REQUEST: return GET_INFOBASE_SESSIONS_REQUEST;
				case ServiceMessageFormat.GET_INFOBASE_SESSIONS_RESPONSE: return GET_INFOBASE_SESSIONS_RESPONSE;
				case ServiceMessageFormat.GET_SESSION_INFO_REQUEST: return GET_SESSION_INFO_REQUEST;
				case ServiceMessageFormat.GET_SESSION_INFO_RESPONSE: return GET_SESSION_INFO_RESPONSE;
				case ServiceMessageFormat.TERMINATE_SESSION_REQUEST: return TERMINATE_SESSION_REQUEST;
				case ServiceMessageFormat.GET_LOCKS_REQUEST: return GET_LOCKS_REQUEST;
				case ServiceMessageFormat.GET_LOCKS_RESPONSE: return GET_LOCKS_RESPONSE;
				case ServiceMessageFormat.GET_INFOBASE_LOCKS_REQUEST: return GET_INFOBASE_LOCKS_REQUEST;
				case ServiceMessageFormat.GET_INFOBASE_LOCKS_RESPONSE: return GET_INFOBASE_LOCKS_RESPONSE;
				case ServiceMessageFormat.GET_CONNECTION_LOCKS_REQUEST: return GET_CONNECTION_LOCKS_REQUEST;
				case ServiceMessageFormat.GET_CONNECTION_LOCKS_RESPONSE: return GET_CONNECTION_LOCKS_RESPONSE;
				case ServiceMessageFormat.GET_SESSION_LOCKS_REQUEST: return GET_SESSION_LOCKS_REQUEST;
				case ServiceMessageFormat.GET_SESSION_LOCKS_RESPONSE: return GET_SESSION_LOCKS_RESPONSE;
				// 0x50 is likewise unassigned, since the codes go from 0x4F straight to 0x51. A
				// byte of 0x50 is rejected by the default branch.
				case ServiceMessageFormat.APPLY_ASSIGNMENT_RULES_REQUEST: return APPLY_ASSIGNMENT_RULES_REQUEST;
				case ServiceMessageFormat.REG_ASSIGNMENT_RULE_REQUEST: return REG_ASSIGNMENT_RULE_REQUEST;
				case ServiceMessageFormat.REG_ASSIGNMENT_RULE_RESPONSE: return REG_ASSIGNMENT_RULE_RESPONSE;
				case ServiceMessageFormat.UNREG_ASSIGNMENT_RULE_REQUEST: return UNREG_ASSIGNMENT_RULE_REQUEST;
				case ServiceMessageFormat.GET_ASSIGNMENT_RULES_REQUEST: return GET_ASSIGNMENT_RULES_REQUEST;
				case ServiceMessageFormat.GET_ASSIGNMENT_RULES_RESPONSE: return GET_ASSIGNMENT_RULES_RESPONSE;
				case ServiceMessageFormat.GET_ASSIGNMENT_RULE_INFO_REQUEST: return GET_ASSIGNMENT_RULE_INFO_REQUEST;
				case ServiceMessageFormat.GET_ASSIGNMENT_RULE_INFO_RESPONSE: return GET_ASSIGNMENT_RULE_INFO_RESPONSE;
				case ServiceMessageFormat.GET_SECURITY_PROFILES_REQUEST: return GET_SECURITY_PROFILES_REQUEST;
				case ServiceMessageFormat.GET_SECURITY_PROFILES_RESPONSE: return GET_SECURITY_PROFILES_RESPONSE;
				case ServiceMessageFormat.CREATE_SECURITY_PROFILE_REQUEST: return CREATE_SECURITY_PROFILE_REQUEST;
				case ServiceMessageFormat.DROP_SECURITY_PROFILE_REQUEST: return DROP_SECURITY_PROFILE_REQUEST;
				case ServiceMessageFormat.GET_VIRTUAL_DIRECTORIES_REQUEST: return GET_VIRTUAL_DIRECTORIES_REQUEST;
				case ServiceMessageFormat.GET_VIRTUAL_DIRECTORIES_RESPONSE: return GET_VIRTUAL_DIRECTORIES_RESPONSE;
				case ServiceMessageFormat.CREATE_VIRTUAL_DIRECTORY_REQUEST: return CREATE_VIRTUAL_DIRECTORY_REQUEST;
				case ServiceMessageFormat.DROP_VIRTUAL_DIRECTORY_REQUEST: return DROP_VIRTUAL_DIRECTORY_REQUEST;
				case ServiceMessageFormat.GET_COM_CLASSES_REQUEST: return GET_COM_CLASSES_REQUEST;
				case ServiceMessageFormat.GET_COM_CLASSES_RESPONSE: return GET_COM_CLASSES_RESPONSE;
				case ServiceMessageFormat.CREATE_COM_CLASS_REQUEST: return CREATE_COM_CLASS_REQUEST;
				case ServiceMessageFormat.DROP_COM_CLASS_REQUEST: return DROP_COM_CLASS_REQUEST;
				case ServiceMessageFormat.GET_ALLOWED_ADDINS_REQUEST: return GET_ALLOWED_ADDINS_REQUEST;
				case ServiceMessageFormat.GET_ALLOWED_ADDINS_RESPONSE: return GET_ALLOWED_ADDINS_RESPONSE;
				case ServiceMessageFormat.CREATE_ALLOWED_ADDIN_REQUEST: return CREATE_ALLOWED_ADDIN_REQUEST;
				case ServiceMessageFormat.DROP_ALLOWED_ADDIN_REQUEST: return DROP_ALLOWED_ADDIN_REQUEST;
				case ServiceMessageFormat.GET_EXTERNAL_MODULES_REQUEST: return GET_EXTERNAL_MODULES_REQUEST;
				case ServiceMessageFormat.GET_EXTERNAL_MODULES_RESPONSE: return GET_EXTERNAL_MODULES_RESPONSE;
				case ServiceMessageFormat.CREATE_EXTERNAL_MODULE_REQUEST: return CREATE_EXTERNAL_MODULE_REQUEST;
				case ServiceMessageFormat.DROP_EXTERNAL_MODULE_REQUEST: return DROP_EXTERNAL_MODULE_REQUEST;
				case ServiceMessageFormat.GET_ALLOWED_APPLICATIONS_REQUEST: return GET_ALLOWED_APPLICATIONS_REQUEST;
				case ServiceMessageFormat.GET_ALLOWED_APPLICATIONS_RESPONSE: return GET_ALLOWED_APPLICATIONS_RESPONSE;
				case ServiceMessageFormat.CREATE_ALLOWED_APPLICATION_REQUEST: return CREATE_ALLOWED_APPLICATION_REQUEST;
				case ServiceMessageFormat.DROP_ALLOWED_APPLICATION_REQUEST: return DROP_ALLOWED_APPLICATION_REQUEST;
				case ServiceMessageFormat.GET_INTERNET_RESOURCES_REQUEST: return GET_INTERNET_RESOURCES_REQUEST;
				case ServiceMessageFormat.GET_INTERNET_RESOURCES_RESPONSE: return GET_INTERNET_RESOURCES_RESPONSE;
				case ServiceMessageFormat.CREATE_INTERNET_RESOURCE_REQUEST: return CREATE_INTERNET_RESOURCE_REQUEST;
				case ServiceMessageFormat.DROP_INTERNET_RESOURCE_REQUEST: return DROP_INTERNET_RESOURCE_REQUEST;
				// An unknown byte never yields null. Any byte without a case ends here with
				// IllegalArgumentException, including every negative byte and anything above 0x74.
				// Callers decoding input should expect that exception rather than test for null.
				default:
				throw new IllegalArgumentException("unknown message type");
			
			}
			
		}
	
		/**
		 * Returns the code that fromByte maps back to this constant. For example,
		 * AUTHENTICATE_REQUEST.raw() is 0x09, and fromByte((byte) 0x09) returns
		 * AUTHENTICATE_REQUEST.
		 */
		public byte raw() {
		
			return this.raw;
		
		}
	
	}
	
	/**
	 * @return тип сервисного сообщения.
	 */
	MessageType getType();
	
	/**
	 * Формирует содержимое сервисного сообщения в буфере в
	 * формате 1С, используя кодировщик.
	 * 
	 * @param buffer буфер для записи содержимого сообщения.
	 * @param encoder кодировщик, используемый для кодирования содержимого сообщения в
	 * формате 1С.
	 */
	void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder);
	
}
